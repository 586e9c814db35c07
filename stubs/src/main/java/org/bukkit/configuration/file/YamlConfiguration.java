/* Stand-in for the Bukkit server API. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Flat keys only, read and written by SnakeYAML. */
public class YamlConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) {
				config.values = read;
			}
		} catch (IOException e) {
		}
		return config;
	}

	/** def for a missing key. */
	public String getString(String key, String def) {
		return Objects.toString(values.get(key), def);
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
		}
	}
}
