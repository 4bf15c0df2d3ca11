// Stand-in of Forge.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { GUI }
