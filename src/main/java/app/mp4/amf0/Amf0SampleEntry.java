/*
 * Reads and writes an ISO media sample entry box of type amf0. Its body is six reserved bytes and
 * a 16-bit data reference index, followed by child boxes that the container base class handles.
 * parse and getBox mirror that layout, and getSize must count the same bytes that getBox emits.
 */
package app.mp4.amf0;

import com.coremedia.iso.BoxParser;
import com.coremedia.iso.IsoTypeReader;
import com.coremedia.iso.IsoTypeWriter;
import com.coremedia.iso.boxes.sampleentry.AbstractSampleEntry;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class Amf0SampleEntry extends AbstractSampleEntry
{
    public static final String TYPE = "amf0";

    public Amf0SampleEntry() {
        super(TYPE);
    }

    @Override
    public void getBox(WritableByteChannel channel) throws IOException {
        channel.write(getHeader());
        // Freshly allocated buffers are zero-filled, so bytes 0 to 5 go out as the reserved zeros
        // and the index fills bytes 6 and 7.
        ByteBuffer bb = ByteBuffer.allocate(8);
        ((Buffer) bb).position(6);
        IsoTypeWriter.writeUInt16(bb, this.dataReferenceIndex);
        channel.write((ByteBuffer) ((Buffer) bb).rewind());
        writeContainer(channel);
    }

    @Override
    public long getSize() {
        // For example, getContainerSize() = 100 gives 108, plus an 8-byte header makes 116. From 2^32 up, the
        // 16-byte form is needed because a 32-bit size cannot hold it.
        long size = 8 + getContainerSize();
        // With largeBox set, the 16-byte header is used even for small sizes.
        return size + ((largeBox || size >= 4294967296L) ? 16 : 8);
    }

    @Override
    public void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException {
        ByteBuffer sampleEntryBuffer = ByteBuffer.allocate(8);
        dataSource.read(sampleEntryBuffer);
        ((Buffer) sampleEntryBuffer).position(6);
        this.dataReferenceIndex = IsoTypeReader.readUInt16(sampleEntryBuffer);
        // The 8 bytes just read count toward contentSize, so only the rest is left for child
        // boxes.
        initContainer(dataSource, contentSize - 8, boxParser);
    }
}
