// Stand-in for AndroidX's ActivityResult under another name (result.ResultData): a result code and its data.
package result;

import android.content.Intent;

public class ResultData {
    public final int code;
    public final Intent data;

    public ResultData(int code, Intent data) {
        this.code = code;
        this.data = data;
    }
}
