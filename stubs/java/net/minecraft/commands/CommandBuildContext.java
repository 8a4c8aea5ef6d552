// Stand-in for Minecraft's CommandBuildContext: the registries commands may look things up in;
// nothing here needs any.
package net.minecraft.commands;

public class CommandBuildContext {
}
