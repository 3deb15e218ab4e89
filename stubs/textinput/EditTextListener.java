// Stand-in for the social SDK's edit-text listener: follows the text typed into the views registered
// with it, keeping each view's latest text.
package textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

public final class EditTextListener {
    public final Map<EditText, String> texts = new WeakHashMap<>();

    public void register(EditText view) {
        texts.put(view, view.getText().toString());
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                texts.put(view, s.toString());
            }
        });
    }
}
