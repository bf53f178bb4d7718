// Stand-in for a Firebase data encoder holder (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/e/b/c_2 gives it. Its encoder writes a value as its text.
package encoding;

import model.EncodableValue;

public final class ValueEncoding {
    public static final Encoder encoder = new Encoder();

    public static class Encoder {
        public String encode(EncodableValue value) {
            return String.valueOf(value);
        }
    }
}
