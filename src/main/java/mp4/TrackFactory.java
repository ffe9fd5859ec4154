/*
 * Reads an MP4 source with mp4parser and turns each track box in its movie box into a track of a
 * new Movie. Each track is built as either an encrypted or a plain track, depending on the
 * protection scheme in its sample description. The movie header's matrix is then copied onto the
 * result. buildTracksFromFile only wraps a path in a file data source and calls buildTracks.
 */
package mp4;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.SchemeTypeBox;
import com.coremedia.iso.boxes.TrackBox;
import com.googlecode.mp4parser.DataSource;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.CencMp4TrackImplImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Mp4TrackImpl;
import com.googlecode.mp4parser.util.Path;

import java.io.File;
import java.io.IOException;

public class TrackFactory {

    /**
     * Builds one track per track box. Each track is named with the data source string followed by
     * trackBox.getTrackHeaderBox().getTrackId() in brackets.
     */
    public static Movie buildTracks(DataSource dataSource) throws IOException {
        IsoFile isoFile = new IsoFile(dataSource);
        Movie result = new Movie();
        for (TrackBox trackBox : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
            // The path leads from the track's media box down to the scheme type box of an
            // encrypted sample entry; a null result sends the track to the plain implementation.
            SchemeTypeBox schemeTypeBox = (SchemeTypeBox) Path.getPath(trackBox, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // Only the cenc and cbc1 scheme types select the encrypted track class; any other
            // scheme type, or a missing box, uses Mp4TrackImpl.
            if (schemeTypeBox != null && (schemeTypeBox.getSchemeType().equals("cenc") ||
                    schemeTypeBox.getSchemeType().equals("cbc1"))) {
                // Example: a source whose string form is S and a track with id 2 gives the name
                // S[2].
                result.addTrack(new CencMp4TrackImplImpl(dataSource.toString() + "[" +
                        trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
            } else {
                result.addTrack(new Mp4TrackImpl(dataSource.toString() + "[" +
                        trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
            }
        }
        // The matrix is taken from the movie header, not from any track, so the built movie keeps
        // the source's movie-level transform.
        result.setMatrix(isoFile.getMovieBox().getMovieHeaderBox().getMatrix());
        return result;
    }

    public static Movie buildTracksFromFile(String filePath) throws IOException {
        return buildTracks(new FileDataSourceImpl(new File(filePath)));
    }
}
