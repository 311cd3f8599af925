/*
 * Reads three settings from a Forge configuration file into static fields, which keep their
 * defaults until init is called. A load failure is rethrown unchecked, and the file is written
 * back only when loading changed it.
 */
package com.example.powerutils.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ModConfig {
  public static int ratioICTE = 8;
  public static boolean disableICModuleRecipe = false;
  public static boolean disableTEModuleRecipe = false;

  public static void init(File configFile) {
    Configuration config = new Configuration(configFile.getAbsoluteFile());
    try {
      config.load();
      // Forge is given 1 to 100 as the allowed range for this value, with 8 as the default.
      ratioICTE =
          config.getInt(
              "RF for 1 EU",
              "convert_ratio",
              8,
              1,
              100,
              "Conversion ratio from EU to RF");
      disableICModuleRecipe =
          config.getBoolean(
              "disableICModule",
              "recipes",
              false,
              "Disable IC2 module recipe");
      disableTEModuleRecipe =
          config.getBoolean(
              "disableTEModule",
              "recipes",
              false,
              "Disable TE module recipe");

    } catch (Exception e) {
      throw new RuntimeException("PowerUtils Config load failed", e);
    } finally {
      // This also runs after a failed load. Keys that were missing and got filled with defaults
      // mark the config as changed, so a first run writes them out.
      if (config.hasChanged()) {
        config.save();
      }
    }
  }
}
