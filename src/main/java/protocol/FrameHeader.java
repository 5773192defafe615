/*
 * Plain holder for a frame's flags, type and sequence bytes and an int length. The setters store
 * values as given, with no range checks, and unset fields read as zero. Because the fields are
 * Java bytes, a value above 127 such as 0xC8 reads back as -56.
 */
package protocol;

public class FrameHeader {
    private byte flags;
    private byte type;
    private byte sequence;
    private int length;

    public int getLength() {
        return length;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte getFlags() {
        return flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte getSequence() {
        return sequence;
    }

    public void setSequence(byte sequence) {
        this.sequence = sequence;
    }

}
