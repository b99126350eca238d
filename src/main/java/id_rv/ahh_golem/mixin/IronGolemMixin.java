package id_rv.ahh_golem.mixin;

import net.minecraft.block.Blocks;
import net.minecraft.command.argument.EntityAnchorArgumentType;
import net.minecraft.entity.attribute.DefaultAttributeContainer;
import net.minecraft.entity.attribute.EntityAttributes;
import net.minecraft.entity.mob.MobEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Direction;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into IronGolemEntity: raises golem movement speed and, while it has a target, places dirt
 * to climb up to it or bridge a gap.
 */
@Mixin(IronGolemEntity.class)
public abstract class IronGolemMixin extends MobEntity {

    /**
     * Never run by the game; it exists only so the class can extend MobEntity and compile against
     * the golem's inherited methods.
     */
    protected IronGolemMixin(World world) {
        super(null, world);
    }

    /**
     * Injeta no método estático createIronGolemAttributes para adicionar a nova movementSpeed.
     */
    @Inject(method = "createIronGolemAttributes", at = @At("RETURN"), cancellable = true)
    private static void modifyAttributes(CallbackInfoReturnable<DefaultAttributeContainer.Builder> cir) {
        // Pega os atributos padrão. getReturnValue() nos dá o builder original.
        DefaultAttributeContainer.Builder attributes = cir.getReturnValue();

        // Adiciona o atributo de movementSpeed com o novo valor.
        attributes.add(EntityAttributes.GENERIC_MOVEMENT_SPEED, 0.35);

        // Define o novo builder com o atributo modificado como o valor de retorno.
        cir.setReturnValue(attributes);
    }

    /**
     * Injeta no método tickMovement para adicionar o comportamento de perseguir o alvo,
     * subindo ou cruzando gaps com blocos de terra quando necessário.
     */
    @Inject(method = "tickMovement", at = @At("HEAD"))
    private void addCustomBehavior(CallbackInfo ci) {
        // The double cast is needed because Java rejects a direct cast from the mixin type to
        // IronGolemEntity.
        IronGolemEntity golem = (IronGolemEntity) (Object) this;
        World world = golem.getWorld();
        BlockPos golemPos = golem.getBlockPos();

        if (golem.getTarget() != null) {
            // Obtém a posição do jogador alvo
            BlockPos targetPlayerPos = golem.getTarget().getBlockPos();

            // Squared distance is measured to the target block's corner, not its centre, so 4 here
            // means about 2 blocks.
            double distanceSquared = golem.squaredDistanceTo(
                    targetPlayerPos.getX(),
                    targetPlayerPos.getY(),
                    targetPlayerPos.getZ()
            );

            // Within range the golem only turns to face the target and skips all climbing,
            // bridging and pathing this tick.
            if (distanceSquared <= 4) { // Até 2 blocos de distância
                golem.lookAtEntity(golem.getTarget(), 30.0f, 30f);
                return;
            }

            // Condição para pular se o alvo estiver perto o bastante
            if (targetPlayerPos.getY() > (golemPos.getY() + 1)
                    && Math.abs(golemPos.getX() - targetPlayerPos.getX()) + Math.abs(golemPos.getZ() - targetPlayerPos.getZ()) <= 4) {
                handleClimbing(world, golemPos);
            }
            // Condição para cruzar gap se o alvo estiver perto o bastante
            else if (isGapBetween(world, golemPos, targetPlayerPos)) {
                handleGapCrossing(world, golemPos);
            } else {
                // Caminha em direção ao alvo
                golem.getNavigation().startMovingTo(
                        targetPlayerPos.getX(),
                        targetPlayerPos.getY(),
                        targetPlayerPos.getZ(),
                        1.0D
                );
            }
        }
    }

    /**
     * Verifica se o alvo está a no máximo 4 blocos (distância Manhattan no plano XZ)
     * e se o bloco abaixo do golem pode ser substituído.
     * @param world O mundo do jogo.
     * @param golemPos A posição do golem.
     * @param targetPlayerPos A posição do jogador.
     * @return true se houver um gap a cruzar, false caso contrário.
     */
    private boolean isGapBetween(World world, BlockPos golemPos, BlockPos targetPlayerPos) {
        // Verifica a distância Manhattan (soma das diferenças absolutas das coordenadas do plano XZ)
        int distance = Math.abs(golemPos.getX() - targetPlayerPos.getX()) + Math.abs(golemPos.getZ() - targetPlayerPos.getZ());

        // Se a distância XZ for muito grande, não é um gap imediato
        if (distance > 4) {
            // Example: offsets of 3 in X and 2 in Z give 5, so no bridge is placed.
            return false;
        }

        // Cheque se o espaço vazio esta sendo ocupado por um bloco que posso substituir
        return isReplaceable(world, golemPos.down());
    }

    /**
     * Lida com a situação em que o golem está mais baixo que o alvo, coloca um bloco de terra na posição do golem e pula.
     * @param world O mundo do jogo.
     * @param golemPos A posição do golem.
     */
    private void handleClimbing(World world, BlockPos golemPos) {
        // Dirt goes into the golem's own block, so it is placed only where that block is air,
        // fluid or grass.
        if (isReplaceable(world, golemPos)) {
            // faz o golem olhar para a sua própria posição
            lookAt(EntityAnchorArgumentType.EntityAnchor.EYES, Vec3d.of(golemPos));

            // Runs every tick while the condition holds, so one block is placed each time the
            // golem stands in a replaceable block.
            world.setBlockState(
                    golemPos,
                    Blocks.DIRT.getDefaultState()
            );
            // faz iniciar o movimento de pulo para si mesmo
            setJumping(true);
        }
    }

    /**
     * Lida com o gap, colocando um bloco de terra à frente.
     * @param world O mundo do jogo.
     * @param golemPos A posição do golem.
     */
    private void handleGapCrossing(World world, BlockPos golemPos) {
        // A posição do bloco abaixo do golem
        BlockPos currentBlock = golemPos.down();

        // Obtém a direção de movimento do golem
        Direction direction = getMovementDirection();

        // Calcula a posição do bloco onde deve ser construído
        BlockPos bridgePos = currentBlock.offset(direction);

        // The bridge goes one block ahead in the facing direction, one level below the feet;
        // nothing is placed if that block is solid.
        if (isReplaceable(world, bridgePos)) {
            world.setBlockState(
                    bridgePos,
                    Blocks.DIRT.getDefaultState()
            );
        }
    }

    /**
     * Counts a block as replaceable when it is air, holds any fluid, or is short grass or tall grass.
     */
    private boolean isReplaceable(World world, BlockPos pos) {
        return  world.getBlockState(pos).isAir() ||
                !world.getBlockState(pos).getFluidState().isEmpty() ||
                world.getBlockState(pos).isOf(Blocks.SHORT_GRASS) ||
                world.getBlockState(pos).isOf(Blocks.TALL_GRASS);
    }
}
