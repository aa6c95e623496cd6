/*
 * Fabric entry point that creates the mod's SLF4J logger named by MOD_ID and logs one info line
 * when the mod initializes.
 */
package drarerel.vcgadditions;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VanillaCopperGolemAdditions implements ModInitializer {
    public static final String MOD_ID = "vanilla-copper-golem-additions";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
