// Stand-in for TUIKit's one-to-one chat page (not served): lists the messages that the IM stand-in
// (ImStandIn) keeps between the logged-in user and the peer, and sends the typed text.
package com.landavo.stub.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImChatActivity extends Activity {
    public static final String PEER = "peer";

    private String peer;
    private ScrollView messages;
    private EditText input;

    public static void open(Context context, String peerId) {
        context.startActivity(new Intent(context, ImChatActivity.class).putExtra(PEER, peerId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer = getIntent().getStringExtra(PEER);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(peer);
        title.setTextSize(18);
        page.addView(title);
        messages = ImListViews.create(this);
        page.addView(messages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        page.addView(bar);
        setContentView(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt only on resume and after a send, so the peer's new messages appear
        // only then, whereas the real chat page adds them as they arrive.
        show();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty())
            return;
        ImStandIn.ins().send(peer, text);
        input.setText("");
        show();
    }

    private void show() {
        List<String> rows = new ArrayList<>();
        for (String[] m : ImStandIn.ins().getMessages(peer))
            rows.add((m[0].equals(peer) ? peer : "我") + ": " + m[2]);
        ImListViews.fill(messages, rows, "暂无消息");
    }
}
