// Stand-in for Minecraft's Items: the items a skeleton uses.
package net.minecraft.world.item;

public class Items {
	public static final Item ARROW = new Item();
	public static final Item BOW = new Item();
}
