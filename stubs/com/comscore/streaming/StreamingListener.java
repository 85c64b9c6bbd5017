// Stand-in for comScore's streaming state listener (not served).
package com.comscore.streaming;

import java.util.Map;

public interface StreamingListener {
    void onStateChanged(int state, int mediaType, Map<String, String> labels);
}
