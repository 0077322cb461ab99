// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Unlike Bukkit, this stub does not lowercase the code letter.
        return textToTranslate.replaceAll("\\" + altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
    }
}
