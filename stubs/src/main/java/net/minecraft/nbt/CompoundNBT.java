// Stand-in for Minecraft 1.16 (SRG names), written for the stand-in game: only what realsurvivor calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** Int, boolean, string and compound tags, written as bytes: a type, the name, the value; 0 ends it. */
public class CompoundNBT implements INBT {
    /**
     * Type ids here differ from real NBT, where 1 is a byte, 3 an int and 8 a string and booleans
     * are kept as bytes, so what this stub writes is not the game's NBT format.
     */
    private static final int END = 0, INT = 1, BOOLEAN = 2, STRING = 3, COMPOUND = 10;
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public INBT func_218657_a(String key, INBT value) {
        return (INBT) tags.put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        Object value = tags.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> tag : tags.entrySet()) {
            Object value = tag.getValue();
            // Any value that is not an int, boolean or string is cast to a compound here, so
            // putting some other INBT fails with ClassCastException, while Minecraft writes every
            // tag type.
            int type = value instanceof Integer ? INT : value instanceof Boolean ? BOOLEAN : value instanceof String ? STRING : COMPOUND;
            out.writeByte(type);
            out.writeUTF(tag.getKey());
            if (type == INT) out.writeInt((Integer) value);
            if (type == BOOLEAN) out.writeBoolean((Boolean) value);
            if (type == STRING) out.writeUTF((String) value);
            if (type == COMPOUND) ((CompoundNBT) value).write(out);
        }
        out.writeByte(END);
    }

    public static CompoundNBT read(DataInput in) throws IOException {
        CompoundNBT compound = new CompoundNBT();
        for (int type = in.readByte(); type != END; type = in.readByte()) {
            String key = in.readUTF();
            if (type == INT) compound.tags.put(key, in.readInt());
            else if (type == BOOLEAN) compound.tags.put(key, in.readBoolean());
            else if (type == STRING) compound.tags.put(key, in.readUTF());
            else if (type == COMPOUND) compound.tags.put(key, read(in));
            else throw new IOException("Unknown tag type " + type);
        }
        return compound;
    }

    /** An empty compound when there is no file. */
    public static CompoundNBT readFile(Path file) {
        if (!Files.exists(file)) return new CompoundNBT();
        try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
            return read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeFile(Path file) {
        try {
            Files.createDirectories(file.getParent());
            try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
                write(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
