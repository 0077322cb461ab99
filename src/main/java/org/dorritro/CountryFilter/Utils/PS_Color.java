/*
 * Translates '&'-prefixed colour codes into Minecraft's own colour codes.
 */
package org.dorritro.CountryFilter.Utils;

import org.bukkit.ChatColor;

public class PS_Color {
    public static String colorize(String input) {
        return ChatColor.translateAlternateColorCodes('&', input);
    }
}
