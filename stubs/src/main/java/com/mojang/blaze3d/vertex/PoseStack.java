// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Keeps the matrix stack (nothing reads it: nothing is drawn).
public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.push(new Matrix4f());
	}

	public void m_85836_() {
		stack.push(new Matrix4f(stack.peek()));
	}

	public void m_85849_() {
		if (stack.size() > 1)
			stack.pop();
	}

	public void m_85837_(double x, double y, double z) {
		stack.peek().translate((float) x, (float) y, (float) z);
	}

	public void m_85841_(float x, float y, float z) {
		stack.peek().scale(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		stack.peek().rotate(rotation);
	}
}
