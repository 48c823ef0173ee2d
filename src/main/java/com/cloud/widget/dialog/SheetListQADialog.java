/*
 * Shows a list of strings as tappable rows in a dialog, with a cancel action. Each constructor
 * first fills stringList, either from a string-array resource or from a list passed in, and stores
 * the listener. It then calls initView on _Layout, which reads both. initView wraps each string in
 * a KeyValue keyed by its index and gives the rows to a KeyValueAdapter. A row tap passes the row
 * view, this dialog, the position and the KeyValue to the listener, then closes the dialog.
 */
package com.cloud.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.R;
import com.cloud.common.inter.OnDialogListClickListener;
import com.cloud.ui.adapter.KeyValueAdapter;
import com.cloud.ui.mvp.model.KeyValue;

import java.util.ArrayList;
import java.util.List;

public class SheetListQADialog extends SheetDialog {
    private TextView tvCancel;
    private RecyclerView iRecyclerView;
    private List<String> stringList;
    private OnDialogListClickListener onDialogListClickListener;

    public SheetListQADialog(Context context, int arrayId, OnDialogListClickListener dialogListClickListener) {
        super(context);
        stringList = new ArrayList<>();
        String[] sex = _context.getResources().getStringArray(arrayId);
        for (String value : sex) {
            stringList.add(value);
        }
        onDialogListClickListener = dialogListClickListener;
        // Runs only after stringList and the listener are set, because initView reads both.
        initView(_Layout);
    }

    public SheetListQADialog(Context context, List<String> strings, OnDialogListClickListener dialogListClickListener) {
        super(context);
        // The caller's list is kept by reference, not copied; a null or empty list yields a dialog
        // with no rows.
        stringList = strings;
        onDialogListClickListener = dialogListClickListener;
        initView(_Layout);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_list_qa;
    }

    @Override
    protected void initView(View rootView) {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        iRecyclerView = rootView.findViewById(R.id.iRecyclerView);

        List<KeyValue> keyValueList = new ArrayList<>();
        if (stringList != null && stringList.size() > 0) {
            for (int i = 0; i < stringList.size(); i++) {
                // The key is the position as text, so the third string gets key "2" and matches
                // the position the click handler reports.
                keyValueList.add(new KeyValue(i + "", stringList.get(i)));
            }
        }

        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(_context, 3);
        iRecyclerView.setAdapter(keyValueAdapter);
        keyValueAdapter.setData(keyValueList);
        // The cast of data to KeyValue holds because the adapter was given only KeyValue items
        // above.
        keyValueAdapter.setmOnItemClickListener((position, data, itemView) -> {
            // With no listener, tapping a row neither notifies anyone nor dismisses; only the
            // cancel view closes the dialog then.
            if (onDialogListClickListener != null) {
                onDialogListClickListener.onClick(itemView, this, position, (KeyValue)data);
                dismiss();
            }

        });

        tvCancel.setOnClickListener(view -> dismiss());
    }
}
