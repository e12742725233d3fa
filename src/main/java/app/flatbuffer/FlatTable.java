package app.flatbuffer;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class FlatTable
{
    public int vtableOffset;
    public ByteBuffer buffer;
    public int tablePos;
    public int vtableLength;

    public FlatTable()
    {
        // Makes sure the shared UTF-8 codec exists.
        Utf8.getDefault();
    }

    /**
     * Offsets at or past vtableLength read as 0, so absent fields read as zero. Other offsets read
     * a signed 16-bit value at tablePos + offset.
     */
    public final int getShortAt(int offset)
    {
        if (offset < vtableLength)
        {
            return buffer.getShort(tablePos + offset);
        }
        else
        {
            return 0;
        }
    }// end of getShortAt method
}
