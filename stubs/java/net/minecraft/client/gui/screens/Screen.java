// Stand-in for Minecraft's Screen: a title and a list of widgets, built anew by each init.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	private final Component title;
	private final List<GuiEventListener> children = new ArrayList<>();
	protected Minecraft minecraft;

	protected Screen(Component title) {
		this.title = title;
	}

	public Component getTitle() {
		return title;
	}

	public final void init(Minecraft minecraft) {
		this.minecraft = minecraft;
		children.clear();
		init();
	}

	protected void init() {
	}

	public List<GuiEventListener> children() {
		return children;
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		children.add(widget);
		return widget;
	}

	protected void removeWidget(GuiEventListener widget) {
		// Only the children list changes here, while Minecraft's removeWidget also takes the
		// widget off the drawn and narrated lists.
		children.remove(widget);
	}
}
