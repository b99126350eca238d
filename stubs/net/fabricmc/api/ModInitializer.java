package net.fabricmc.api;

/** Stand-in for Fabric's main entrypoint interface. */
public interface ModInitializer {
    void onInitialize();
}
