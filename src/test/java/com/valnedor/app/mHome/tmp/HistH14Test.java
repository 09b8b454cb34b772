package com.valnedor.app.mHome.tmp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.mHome.activity.SearchActivity;
import com.valnedor.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.HashSet;

public class HistH14Test extends BackendTest {
    @Test
    public void history() {
        SPUtils.getInstance().put("search", new HashSet<>(Collections.singletonList("营养")));
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView h = s.findViewById(R.id.recyclerview);
        waitFor(() -> h.getAdapter() != null && h.getAdapter().getItemCount() == 1);
        h.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        h.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder vh = h.findViewHolderForAdapterPosition(0);
        System.out.println("ITEM " + vh.itemView.getClass() + " " + vh.itemView.hasOnClickListeners());
        vh.itemView.performClick();
        View c = vh.itemView;
        if (c instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) c).getChildCount(); i++) { View ch = ((android.view.ViewGroup) c).getChildAt(i); System.out.println("CH " + ch.getClass() + " " + ch.hasOnClickListeners()); }
        assertEquals("营养", ((EditText) s.findViewById(R.id.edit)).getText().toString());
    }
}
