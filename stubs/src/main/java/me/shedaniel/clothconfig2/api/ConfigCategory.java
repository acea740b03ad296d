package me.shedaniel.clothconfig2.api;

import java.util.*;

// Stand-in for Cloth Config's ConfigCategory.
public class ConfigCategory {
    final List<ConfigEntryBuilder.Field<?>> entries = new ArrayList<>();

    public ConfigCategory addEntry(ConfigEntryBuilder.Field<?> entry) { entries.add(entry); return this; }
}
