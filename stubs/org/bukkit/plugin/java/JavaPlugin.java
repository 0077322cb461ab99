// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private Map<String, Object> yml;
    private File dataFolder;
    private FileConfiguration config;

    public void init(Server server, Map<String, Object> yml, File pluginsFolder) throws IOException {
        this.server = server;
        this.yml = yml;
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
        dataFolder = new File(pluginsFolder, getName());
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public void onEnable() { }
    public void onDisable() { }
    /**
     * Returns the plugin itself, not a PluginDescriptionFile as in Bukkit.
     */
    public JavaPlugin getDescription() { return this; }
    public String getName() { return (String) yml.get("name"); }
    public String getVersion() { return (String) yml.get("version"); }
    /**
     * Unlike Bukkit's PluginLogger, this logger adds no plugin-name prefix to messages.
     */
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public FileConfiguration getConfig() { return config; }
    public Command getCommand(String name) { return commands.get(name); }
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }

    public void saveConfig() {
        try {
            config.save();
        } catch (IOException e) {
            getLogger().severe(e.toString());
        }
    }
}
