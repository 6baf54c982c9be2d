/*
 * Inflates the feedback layout by hand and wraps its views in a FeedbackBinding. It then shows the
 * layout and gives the back and submit buttons a FeedbackClickListener with codes 0 and 1. binding
 * is set before the listeners are made, so it is in place by the time they are created.
 */
package com.yizhen.sibaleyuan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.FeedbackClickListener;

import base.ActivityHost;

import binding.FeedbackBinding;

import com.pika.yxleyuan.R;

/**
 * Takes the user's feedback: its content and a contact.
 */
public final class Feedback extends ActivityHost {
    public FeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root's own layout parameters are not applied and
        // setContentView sizes it instead.
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        binding = new FeedbackBinding((LinearLayoutCompat) root, (ImageView) root.findViewById(R.id.back_iv),
                (AppCompatEditText) root.findViewById(R.id.content_input),
                (AppCompatEditText) root.findViewById(R.id.contact_input), (Button) root.findViewById(R.id.submit_btn));
        setContentView(root);
        binding.backIv.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.submitBtn.setOnClickListener(new FeedbackClickListener(this, 1));
    }
}
