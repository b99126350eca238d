package id_rv.ahh_golem;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.server.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job as a run takes it: the loader stand-in first, then golems only through the game stand-in. */
class AhhGolemTest {
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeAll
    static void launch() throws Exception {
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        FabricLoader.launch();
        System.setErr(err);
    }

    static String run(String args) { return Main.run(args.split(" ")); }

    /** The run's output after its speed line. */
    static void assertRun(String args, String expected) {
        // Only the first line beginning with speed is removed, so the expected text starts with
        // any placed blocks.
        assertEquals(expected, run(args).replaceFirst("speed .*\n", ""));
    }

    @Test
    void loadCallsTheEntrypoint() {
        assertTrue(log.toString().contains("INFO ahh-golem - No free iron?"), log::toString);
    }

    @Test
    void golemsAreFaster() {
        assertTrue(run("0 64 0 6 64 0 stone").startsWith("speed 0.35\n"));
    }

    @Test
    void chaseWalksToTheTargetButOnlyFacesItWithinTwoBlocks() {
        // Main's lookAtEntity gives yaw atan2(0, 6) minus 90, so -90, which rounds to quarter -1
        // and wraps to index 3, EAST.
        assertRun("0 64 0 6 64 0 stone", "facing EAST\njumping false\ngoal 6 64 0\n");
        assertRun("0 64 0 0 64 2 stone", "facing SOUTH\njumping false\n");
    }

    @Test
    void climbNearbyPutsDirtInTheGolemsBlockAndJumps() {
        assertRun("0 64 0 0 70 3 stone", "dirt at 0 64 0\nfacing NORTH\njumping true\n");
        assertRun("0 64 0 0 70 5 stone", "facing SOUTH\njumping false\ngoal 0 70 5\n");
    }

    @Test
    void bridgePutsDirtAheadOneLevelDown() {
        // The golem's own ground, 0 63 0, is air here and is dropped from the listing, so this
        // dirt is one block south of it.
        assertRun("0 64 0 0 64 3 air", "dirt at 0 63 1\nfacing SOUTH\njumping false\n");
    }

    @Test
    void waterIsAGapButGrassBlockAndStoneAreNot() {
        assertRun("0 64 0 3 64 0 water", "dirt at 1 63 0\nfacing EAST\njumping false\n");
        assertRun("0 64 0 3 64 0 grass_block", "facing EAST\njumping false\ngoal 3 64 0\n");
        assertRun("0 64 0 3 64 0 stone", "facing EAST\njumping false\ngoal 3 64 0\n");
    }

    @Test
    void bridgeOnlyWithinFourBlocksXPlusZ() {
        // Here |dx| + |dz| is 3 + 1 = 4, while the next case's 3 + 2 = 5 gets a goal instead of
        // dirt.
        assertRun("0 64 0 3 64 1 air", "dirt at 1 63 0\nfacing EAST\njumping false\n");
        assertRun("0 64 0 3 64 2 air", "facing EAST\njumping false\ngoal 3 64 2\n");
    }
}
