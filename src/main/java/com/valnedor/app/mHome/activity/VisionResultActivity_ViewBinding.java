/*
 * Binds VisionResultActivity's annotated view fields to the views with matching ids and clears
 * them again. ButterKnife.bind locates this class by name and calls the (target, View)
 * constructor, which looks up each id and casts it, failing if a view is missing or of the wrong
 * type. unbind nulls the fields and the stored target, so a second call throws.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class VisionResultActivity_ViewBinding implements Unbinder {
    private VisionResultActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when binding happens.
     */
    public VisionResultActivity_ViewBinding(VisionResultActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public VisionResultActivity_ViewBinding(VisionResultActivity target, View source) {
        this.target=target;
        target.buck= Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
        target.share= Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        target.putquest= Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", Button.class);
        target.lefttitle= Utils.findRequiredViewAsType(source, R.id.lefttitle, "field 'lefttitle'", TextView.class);
        target.completeleft= Utils.findRequiredViewAsType(source, R.id.completeleft, "field 'completeleft'", LinearLayout.class);
        target.righttitle= Utils.findRequiredViewAsType(source, R.id.righttitle, "field 'righttitle'", TextView.class);
        target.rightcompltet= Utils.findRequiredViewAsType(source, R.id.rightcompltet, "field 'rightcompltet'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        VisionResultActivity target=this.target;
        if (target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes the null check above reject any later unbind.
        this.target=null;
        target.buck=null;
        target.share=null;
        target.putquest=null;
        target.lefttitle=null;
        target.completeleft=null;
        target.righttitle=null;
        target.rightcompltet=null;
    }
}
