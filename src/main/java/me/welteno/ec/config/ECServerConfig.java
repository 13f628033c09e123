/*
 * Holds one public static on/off flag per event type and keeps them in step with a properties file
 * in the mod's config folder. reloadConfig loads the file into a shared Properties object, pulls
 * each flag out of it by a key spelled like the field, then saves the Properties back, so the
 * three steps run in that order on the same object. The constructor starts this only on the server
 * side, and the reload command calls reloadConfig again later.
 */
package me.welteno.ec.config;

import java.io.File;
import java.util.Properties;

import me.welteno.ec.config.utils.ECConfig;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * All state is static, so every instance and every caller share one set of flags; an instance adds
 * nothing beyond running the first load.
 */
public class ECServerConfig {
    /**
     * Evaluated once, when the class is first used, so Loader must already be able to report the
     * config folder at that point.
     */
    private static final File configDirectory = new File(Loader.instance().getConfigDir(), "EventControl");
    /**
     * Both paths are fixed at class initialisation; every reload reads and writes this same file.
     */
    private static final File configFile = new File(configDirectory, "EventControl-Server.cfg");
    /**
     * The one Properties object that loadConfig fills, each loadProp call reads and saveConfig
     * writes; being final, it is never replaced.
     */
    private static final Properties serverProps = new Properties();

    /**
     * Each flag starts false and is reassigned in reloadConfig; being public and mutable, other
     * code reads the current value directly and sees a new value as soon as its line in
     * reloadConfig assigns it.
     */
    public static boolean cancelServerChatEvent = false;
    public static boolean cancelGameRuleChangeEvent = false;
    public static boolean cancelDifficultyChangeEvent = false;
    public static boolean cancelCommandEvent = false;
    public static boolean cancelAnvilUpdateEvent = false;
    public static boolean cancelBlockEvent = false;
    public static boolean cancelChunkDataEvent = false;
    public static boolean cancelChunkEvent = false;
    public static boolean cancelExplosionEvent = false;
    public static boolean cancelNoteBlockEvent = false;
    public static boolean cancelVillageSiegeEvent = false;
    public static boolean cancelOreGenEvent = false;
    public static boolean cancelSaplingGrowTreeEvent = false;
    public static boolean cancelFurnaceFuelBurnTimeEvent = false;
    public static boolean cancelPlayerBrewedPotionEvent = false;
    public static boolean cancelPotionBrewEvent = false;
    public static boolean cancelEnchantmentLevelSetEvent = false;
    public static boolean cancelItemEvent = false;
    public static boolean cancelItemExpireEvent = false;
    public static boolean cancelItemTossEvent = false;
    public static boolean cancelMinecartCollisionEvent = false;
    public static boolean cancelMinecartEvent = false;
    public static boolean cancelMinecartInteractEvent = false;
    public static boolean cancelMinecartUpdateEvent = false;
    public static boolean cancelAdvancementEvent = false;
    public static boolean cancelAnvilRepairEvent = false;
    public static boolean cancelArrowLooseEvent = false;
    public static boolean cancelArrowNockEvent = false;
    public static boolean cancelAttackEntityEvent = false;
    public static boolean cancelBonemealEvent = false;
    public static boolean cancelCriticalHitEvent = false;
    public static boolean cancelEntityItemPickupEvent = false;
    public static boolean cancelFillBucketEvent = false;
    public static boolean cancelItemFishedEvent = false;
    public static boolean cancelPlayerContainerEvent = false;
    public static boolean cancelPlayerDestroyItemEvent = false;
    public static boolean cancelPlayerDropsEvent = false;
    public static boolean cancelPlayerFlyableFallEvent = false;
    public static boolean cancelPlayerInteractEvent = false;
    public static boolean cancelPlayerPickupXpEvent = false;
    public static boolean cancelPlayerSetSpawnEvent = false;
    public static boolean cancelPlayerSleepInBedEvent = false;
    public static boolean cancelPlayerWakeUpEvent = false;
    public static boolean cancelUseHoeEvent = false;

    /**
     * Creating an instance is the step that performs the first load, but only when running on the
     * server side.
     */
    public ECServerConfig() {
        // The effective side follows the calling thread, so the same code can take either branch
        // depending on which thread constructs the object.
        Side side = FMLCommonHandler.instance().getEffectiveSide();
        if (side.isClient()) {
            // On the client this returns with no load, so the flags keep the values they already
            // hold (false at first) and this call reads and writes no file.
            return;
        }
        reloadConfig();
    }

    /**
     * Public and static so the reload command can call it without an instance; each call repeats
     * the full load, lookup and save cycle.
     */
    public static void reloadConfig() {
        // Runs before the lookups so they read serverProps as ECConfig.loadConfig leaves it.
        loadConfig();

        // Each line follows one pattern: the shared Properties, the field's current value, false,
        // and a key spelled exactly like the field. The result is cast to Boolean and unboxed, so
        // a non-Boolean result throws ClassCastException and a null one throws
        // NullPointerException. On the first load the second argument is the initial false; on a
        // later reload it is whatever the previous call returned, for example true, while the
        // third argument stays false.
        cancelServerChatEvent = (Boolean) ECConfig.loadProp(serverProps, cancelServerChatEvent, false, "cancelServerChatEvent");
        cancelGameRuleChangeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelGameRuleChangeEvent, false, "cancelGameRuleChangeEvent");
        cancelDifficultyChangeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelDifficultyChangeEvent, false, "cancelDifficultyChangeEvent");
        cancelCommandEvent = (Boolean) ECConfig.loadProp(serverProps, cancelCommandEvent, false, "cancelCommandEvent");
        cancelAnvilUpdateEvent = (Boolean) ECConfig.loadProp(serverProps, cancelAnvilUpdateEvent, false, "cancelAnvilUpdateEvent");
        cancelBlockEvent = (Boolean) ECConfig.loadProp(serverProps, cancelBlockEvent, false, "cancelBlockEvent");
        cancelChunkDataEvent = (Boolean) ECConfig.loadProp(serverProps, cancelChunkDataEvent, false, "cancelChunkDataEvent");
        cancelChunkEvent = (Boolean) ECConfig.loadProp(serverProps, cancelChunkEvent, false, "cancelChunkEvent");
        cancelExplosionEvent = (Boolean) ECConfig.loadProp(serverProps, cancelExplosionEvent, false, "cancelExplosionEvent");
        cancelNoteBlockEvent = (Boolean) ECConfig.loadProp(serverProps, cancelNoteBlockEvent, false, "cancelNoteBlockEvent");
        cancelVillageSiegeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelVillageSiegeEvent, false, "cancelVillageSiegeEvent");
        cancelOreGenEvent = (Boolean) ECConfig.loadProp(serverProps, cancelOreGenEvent, false, "cancelOreGenEvent");
        cancelSaplingGrowTreeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelSaplingGrowTreeEvent, false, "cancelSaplingGrowTreeEvent");
        cancelFurnaceFuelBurnTimeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelFurnaceFuelBurnTimeEvent, false, "cancelFurnaceFuelBurnTimeEvent");
        cancelPlayerBrewedPotionEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerBrewedPotionEvent, false, "cancelPlayerBrewedPotionEvent");
        cancelPotionBrewEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPotionBrewEvent, false, "cancelPotionBrewEvent");
        cancelEnchantmentLevelSetEvent = (Boolean) ECConfig.loadProp(serverProps, cancelEnchantmentLevelSetEvent, false, "cancelEnchantmentLevelSetEvent");
        cancelItemEvent = (Boolean) ECConfig.loadProp(serverProps, cancelItemEvent, false,"cancelItemEvent");
        cancelItemExpireEvent = (Boolean) ECConfig.loadProp(serverProps, cancelItemExpireEvent, false, "cancelItemExpireEvent");
        cancelItemTossEvent = (Boolean) ECConfig.loadProp(serverProps, cancelItemTossEvent, false, "cancelItemTossEvent");
        cancelMinecartCollisionEvent = (Boolean) ECConfig.loadProp(serverProps, cancelMinecartCollisionEvent, false, "cancelMinecartCollisionEvent");
        cancelMinecartEvent = (Boolean) ECConfig.loadProp(serverProps, cancelMinecartEvent, false, "cancelMinecartEvent");
        cancelMinecartInteractEvent = (Boolean) ECConfig.loadProp(serverProps, cancelMinecartInteractEvent, false, "cancelMinecartInteractEvent");
        cancelMinecartUpdateEvent = (Boolean) ECConfig.loadProp(serverProps, cancelMinecartUpdateEvent, false, "cancelMinecartUpdateEvent");
        cancelAdvancementEvent = (Boolean) ECConfig.loadProp(serverProps, cancelAdvancementEvent, false, "cancelAdvancementEvent");
        cancelAnvilRepairEvent = (Boolean) ECConfig.loadProp(serverProps, cancelAnvilRepairEvent, false, "cancelAnvilRepairEvent");
        cancelArrowLooseEvent = (Boolean) ECConfig.loadProp(serverProps, cancelArrowLooseEvent, false, "cancelArrowLooseEvent");
        cancelArrowNockEvent = (Boolean) ECConfig.loadProp(serverProps, cancelArrowNockEvent, false, "cancelArrowNockEvent");
        cancelAttackEntityEvent = (Boolean) ECConfig.loadProp(serverProps, cancelAttackEntityEvent, false, "cancelAttackEntityEvent");
        cancelBonemealEvent = (Boolean) ECConfig.loadProp(serverProps, cancelBonemealEvent, false, "cancelBonemealEvent");
        cancelCriticalHitEvent = (Boolean) ECConfig.loadProp(serverProps, cancelCriticalHitEvent, false, "cancelCriticalHitEvent");
        cancelEntityItemPickupEvent = (Boolean) ECConfig.loadProp(serverProps, cancelEntityItemPickupEvent, false, "cancelEntityItemPickupEvent");
        cancelFillBucketEvent = (Boolean) ECConfig.loadProp(serverProps, cancelFillBucketEvent, false, "cancelFillBucketEvent");
        cancelItemFishedEvent = (Boolean) ECConfig.loadProp(serverProps, cancelItemFishedEvent, false, "cancelItemFishedEvent");
        cancelPlayerContainerEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerContainerEvent, false, "cancelPlayerContainerEvent");
        cancelPlayerDestroyItemEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerDestroyItemEvent, false, "cancelPlayerDestroyItemEvent");
        cancelPlayerDropsEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerDropsEvent, false, "cancelPlayerDropsEvent");
        cancelPlayerFlyableFallEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerFlyableFallEvent, false, "cancelPlayerFlyableFallEvent");
        cancelPlayerInteractEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerInteractEvent, false, "cancelPlayerInteractEvent");
        cancelPlayerPickupXpEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerPickupXpEvent, false, "cancelPlayerPickupXpEvent");
        cancelPlayerSetSpawnEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerSetSpawnEvent, false, "cancelPlayerSetSpawnEvent");
        cancelPlayerSleepInBedEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerSleepInBedEvent, false, "cancelPlayerSleepInBedEvent");
        cancelPlayerWakeUpEvent = (Boolean) ECConfig.loadProp(serverProps, cancelPlayerWakeUpEvent, false, "cancelPlayerWakeUpEvent");
        // Last lookup; a new flag field needs its own line in this block, or it stays at its
        // initial false and its key is never looked up before the save.
        cancelUseHoeEvent = (Boolean) ECConfig.loadProp(serverProps, cancelUseHoeEvent, false, "cancelUseHoeEvent");
        // Writes serverProps as it stands after all lookups, including any changes the lookups
        // made to it.
        saveConfig();
    }

    /**
     * Thin wrapper that fixes the directory, file and Properties arguments so reloadConfig cannot
     * pass mismatched ones.
     */
    private static void loadConfig() {
        ECConfig.loadConfig(configDirectory, configFile, serverProps);
    }

    private static void saveConfig() {
        // Uses the same directory, file and Properties as loadConfig, so a save writes back to the
        // file that was read; the final string is passed through unchanged.
        ECConfig.saveConfig(configDirectory, configFile, serverProps, "~EventControl Server Setup~");
    }
}
