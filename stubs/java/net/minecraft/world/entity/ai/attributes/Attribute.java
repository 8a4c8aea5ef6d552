// Stand-in for Minecraft's Attribute: one kind of attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
