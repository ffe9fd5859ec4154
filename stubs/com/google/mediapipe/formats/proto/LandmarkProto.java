// Stand-in for MediaPipe (com.google.mediapipe; not served by any registry). The graph engine and
// its GPU pipeline are not rebuilt: no graph runs, so no packet is ever produced.
// The pose landmark messages, read from protobuf bytes (LandmarkList wire format: field 1 =
// repeated landmark; landmark: x=1, y=2, z=3, visibility=4, presence=5, all floats).
package com.google.mediapipe.formats.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LandmarkProto {

    private LandmarkProto() {
    }

    public static final class NormalizedLandmark {
        private float x;
        private float y;
        private float z;
        private float visibility;
        private float presence;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public float getVisibility() {
            return visibility;
        }

        static NormalizedLandmark read(CodedInputStream in) throws IOException {
            NormalizedLandmark lm = new NormalizedLandmark();
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (tag) {
                    case (1 << 3) | WireFormat.WIRETYPE_FIXED32:
                        lm.x = in.readFloat();
                        break;
                    case (2 << 3) | WireFormat.WIRETYPE_FIXED32:
                        lm.y = in.readFloat();
                        break;
                    case (3 << 3) | WireFormat.WIRETYPE_FIXED32:
                        lm.z = in.readFloat();
                        break;
                    case (4 << 3) | WireFormat.WIRETYPE_FIXED32:
                        lm.visibility = in.readFloat();
                        break;
                    case (5 << 3) | WireFormat.WIRETYPE_FIXED32:
                        lm.presence = in.readFloat();
                        break;
                    default:
                        if (!in.skipField(tag)) {
                            return lm;
                        }
                }
            }
            return lm;
        }
    }

    public static final class NormalizedLandmarkList {
        private final List<NormalizedLandmark> landmarks = new ArrayList<>();

        public static NormalizedLandmarkList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            NormalizedLandmarkList list = new NormalizedLandmarkList();
            if (data == null) {
                return list;
            }
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    if (tag == ((1 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
                        int limit = in.pushLimit(in.readRawVarint32());
                        list.landmarks.add(NormalizedLandmark.read(in));
                        in.popLimit(limit);
                    } else if (!in.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return list;
        }

        public int getLandmarkCount() {
            return landmarks.size();
        }

        public NormalizedLandmark getLandmark(int index) {
            return landmarks.get(index);
        }

        public List<NormalizedLandmark> getLandmarkList() {
            return Collections.unmodifiableList(landmarks);
        }
    }
}
