// Stand-in for Glide's UnitTranscoder under its shrunk name (C2.c_2): the real transcoder, which hands the
// resource on unchanged.
package C2;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class c_2 extends UnitTranscoder<Object> {
}
