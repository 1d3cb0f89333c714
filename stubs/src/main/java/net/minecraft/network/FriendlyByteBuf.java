// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

// Reads and writes over a netty ByteBuf. NBT travels as its SNBT text, components as their JSON text.
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	// --- netty's own members, as the game's buffer offers them

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	public FriendlyByteBuf writeLong(long value) {
		source.writeLong(value);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	// An independent copy of the readable bytes.
	public FriendlyByteBuf copy() {
		return new FriendlyByteBuf(source.copy());
	}

	// --- Minecraft's members

	// writeVarInt
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & ~0x7F) != 0) {
			source.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	// readVarInt
	public int m_130242_() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			if (shift >= 35)
				throw new IllegalStateException("VarInt too big");
			byte b = source.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				return value;
		}
	}

	// writeUtf
	public FriendlyByteBuf m_130070_(String text) {
		// No length limit is checked here. The game's writeUtf refuses text over 32767 characters
		// or over its encoded byte limit.
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	// readUtf with the longest length allowed
	public String m_130136_(int maxLength) {
		int length = m_130242_();
		if (length < 0 || length > maxLength * 3)
			throw new IllegalStateException("The received encoded string buffer length is not valid: " + length);
		byte[] bytes = new byte[length];
		source.readBytes(bytes);
		String text = new String(bytes, StandardCharsets.UTF_8);
		if (text.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
		return text;
	}

	// readUtf
	public String m_130277_() {
		return m_130136_(32767);
	}

	// writeBlockPos
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// The position is written as three ints, twelve bytes, here. The game packs it into a
		// single long.
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	// readBlockPos
	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	// writeUUID
	public FriendlyByteBuf m_130077_(UUID id) {
		source.writeLong(id.getMostSignificantBits());
		source.writeLong(id.getLeastSignificantBits());
		return this;
	}

	// readUUID
	public UUID m_130259_() {
		return new UUID(source.readLong(), source.readLong());
	}

	// writeNbt (null allowed)
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null)
			m_130070_(tag.toString());
		return this;
	}

	// readNbt
	@Nullable
	public CompoundTag m_130260_() {
		if (!source.readBoolean())
			return null;
		try {
			return TagParser.m_129359_(m_130136_(Integer.MAX_VALUE / 3));
		} catch (CommandSyntaxException e) {
			throw new IllegalStateException("Bad NBT in buffer: " + e.getMessage());
		}
	}

	// writeItem
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		// The whole saved stack goes out as one compound here. The game writes a present flag, the
		// item's registry id, the count and then only the stack's tag.
		return m_130079_(stack.m_41619_() ? null : stack.m_41739_(new CompoundTag()));
	}

	// readItem
	public ItemStack m_130267_() {
		CompoundTag tag = m_130260_();
		return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
	}

	// writeComponent
	public FriendlyByteBuf m_130083_(Component component) {
		return m_130070_(Component.Serializer.m_130703_(component));
	}

	// readComponent
	public Component m_130238_() {
		return Component.Serializer.m_130701_(m_130136_(262144));
	}
}
