// Stand-in for the detail library's screen: builds the detail of the given id and list type
// through the registered provider on the app's database and lists it as plain text.
package org.zenlarix.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.zenlarix.detail.model.Characteristic;
import org.zenlarix.detail.model.CharacteristicGroup;
import org.zenlarix.detail.model.DetailLink;
import org.zenlarix.detail.model.DetailObject;
import org.zenlarix.detail.model.TextDetail;

public class DetailActivity extends Activity {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_LIST_TYPE = "list_type";

    public static void start(Context context, int id, int listType) {
        Intent intent = new Intent(context, DetailActivity.class).putExtra(EXTRA_ID, id).putExtra(EXTRA_LIST_TYPE, listType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailManager manager = DetailManager.getInstance();
        DetailObject detail = manager.getProvider().getDetails(getIntent().getIntExtra(EXTRA_ID, -1),
            manager.getDatabase(), getIntent().getIntExtra(EXTRA_LIST_TYPE, -1));
        TextView text = new TextView(this);
        text.setText(detail == null ? "This item is not available." : describe(detail));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private String describe(DetailObject detail) {
        StringBuilder out = new StringBuilder(detail.getTitle()).append('\n').append(detail.getSubtitle()).append('\n');
        for (TextDetail description : detail.getDescriptions()) {
            out.append('\n').append(description.getHeading(this)).append(": ").append(description.getText());
        }
        for (CharacteristicGroup group : detail.getCharacteristics()) {
            out.append("\n\n").append(group.getTitle());
            for (Characteristic characteristic : group.getCharacteristics()) {
                out.append('\n').append(characteristic.getTitle()).append(": ").append(characteristic.getValue());
            }
        }
        for (TextDetail text : detail.getTexts()) {
            out.append("\n\n").append(text.getHeading(this)).append('\n').append(text.getText());
        }
        for (DetailLink link : detail.getLinks()) {
            out.append('\n').append(getString(link.getTitleResource())).append(": ").append(link.getUrl());
        }
        return out.append("\n\nImages: ").append(detail.getImages().size()).toString();
    }
}
