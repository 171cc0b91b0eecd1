// Stand-in for the RongCloud IM SDK (in-memory IM client, no network): the voice message helper,
// which the app only creates and hands to its message model.
package io.rong.message;

import android.content.Context;

public class VoiceMessageHandler {

    private final Context context;

    public VoiceMessageHandler(Context context) {
        this.context = context;
    }
}
