package mp4;

import com.coremedia.iso.boxes.f1_2;
import com.coremedia.iso.boxes.x0_2;
import com.coremedia.iso.f_2;
import com.googlecode.mp4parser.authoring.b_2;
import com.googlecode.mp4parser.authoring.d_2;
import com.googlecode.mp4parser.e_2;
import com.googlecode.mp4parser.g_2;
import com.googlecode.mp4parser.util.m_2;

import java.io.File;
import java.io.IOException;

public class TrackFactory {

    /**
     * Builds one track per track box. Each track is named with the data source string followed by
     * trackBox.H().D() in brackets.
     */
    public static d_2 buildTracks(e_2 dataSource) throws IOException {
        f_2 isoFile = new f_2(dataSource);
        d_2 result = new d_2();
        for (f1_2 trackBox : isoFile.G().d(f1_2.class)) {
            x0_2 schemeTypeBox = (x0_2) m_2.e(trackBox, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            // When no scheme box exists on this path, the result is null and the track takes the
            // else branch. The scheme match is case-sensitive.
            if (schemeTypeBox != null && (schemeTypeBox.w().equals("cenc") ||
                    schemeTypeBox.w().equals("cbc1"))) {
                result.a(new b_2(dataSource.toString() + "[" +
                        trackBox.H().D() + "]", trackBox));
            } else {
                result.a(new com.googlecode.mp4parser.authoring.e_2(dataSource.toString() + "[" +
                        trackBox.H().D() + "]", trackBox));
            }
        }
        result.h(isoFile.G().F().z());
        return result;
    }

    public static d_2 buildTracksFromFile(String filePath) throws IOException {
        return buildTracks(new g_2(new File(filePath)));
    }
}
