/*
 * Shows the same video entries as pages, each with a TextureView, and drives one AliListPlayer
 * that the caller provides. Each bind sets the player's mute from the bound entry's voice flag.
 * When a page's texture becomes available, it is wrapped in a new Surface that is given to the
 * player. mSurfaceTexture and mSurface are shared by all pages, so the player draws to whichever
 * texture appeared last, and destroying that texture detaches it. Collect and like taps call their
 * listener first and then redraw the icon from the entry. A voice tap copies the new flag to every
 * entry, and a buck tap passes its position on.
 */
package com.valnedor.app.mHome.adapter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliListPlayer;
import com.valnedor.app.R;
import com.valnedor.app.mHome.been.VideoListBeen;

import java.util.List;

public class VideoPlayAdapter extends RecyclerView.Adapter {


    private ViewHoudler viewHoudler;
    private Context context;
    List<VideoListBeen.DataBean.ListBean> list;
    private ItemOnClickInterface itemOnClickInterface;
    private ItemOnLongClickInterface itemOnLongClickInterface;
    private ItemOnClickbuckInterface itemOnClickbuckInterface;
    AliListPlayer aliyunListPlayer;
    OnPlayClickListener onItemPlayClick;


    public VideoPlayAdapter(Context context, List<VideoListBeen.DataBean.ListBean> list,AliListPlayer aliyunListPlayer) {
        this.context = context;
        this.list = list;
        this.aliyunListPlayer = aliyunListPlayer;

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVoice(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding the row to the parent twice.
        View view = LayoutInflater.from(context).inflate(R.layout.videoplaylist, viewGroup, false);
        viewHoudler = new ViewHoudler(view);
        return viewHoudler;
    }

    /**
     * Both are shared by every page rather than kept per holder, and both stay null until the
     * first texture becomes available.
     */
    SurfaceTexture mSurfaceTexture = null;
    Surface mSurface = null;

    public void setItemOnClickbuckInterface(ItemOnClickbuckInterface itemOnClickbuckInterface) {
        this.itemOnClickbuckInterface = itemOnClickbuckInterface;
    }

    public interface ItemOnClickbuckInterface {
        void onItembuckClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        viewHoudler = (ViewHoudler) viewHolder;
        // the field is overwritten by later binds; listeners must use this row's holder
        final ViewHoudler holder = viewHoudler;


        // Every bind sets the shared player's mute and this row's voice icon from this row's flag.
        // A voice tap sets the same flag on every entry, so any bound row gives the same state.
        if ((list.get(i).isVoice())) {
            aliyunListPlayer.setMute(false);
            viewHoudler.voice.setBackgroundResource(R.mipmap.videovoice);
        } else {
            aliyunListPlayer.setMute(true);
            viewHoudler.voice.setBackgroundResource(R.mipmap.videonovoice);
        }
        viewHoudler.name.setText(list.get(i).getAuthor());
        viewHoudler.data.setText(list.get(i).getTitle());

        if (list.get(i).getCollectStatus() == 1) {
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocokkect);
        } else {
            viewHoudler.collect.setBackgroundResource(R.mipmap.videocollect);
        }

        if (list.get(i).getLikeStatus() == 1) {
            viewHoudler.give.setBackgroundResource(R.mipmap.videoredgiveup);
        } else {
            viewHoudler.give.setBackgroundResource(R.mipmap.videogiveup);
        }

        viewHoudler.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the redraw, so the icon changes only if the listener
                // updates the entry's collect status before it returns; if the update comes later,
                // the old icon stays until the next bind.
                itemOnClickInterface.onItemClick(i);
                if (list.get(i).getCollectStatus() == 1) {
                    holder.collect.setBackgroundResource(R.mipmap.videocokkect);
                } else {
                    holder.collect.setBackgroundResource(R.mipmap.videocollect);
                }
            }
        });
        viewHoudler.give.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnLongClickInterface.onItemClick(i);
                // Same order as collect: the like icon reflects the status as it stands right
                // after itemOnLongClickInterface returns.
                if (list.get(i).getLikeStatus() == 1) {
                    holder.give.setBackgroundResource(R.mipmap.videoredgiveup);
                } else {
                    holder.give.setBackgroundResource(R.mipmap.videogiveup);
                }
            }
        });


        viewHoudler.voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(i).isVoice()) {
                    holder.voice.setBackgroundResource(R.mipmap.videonovoice);
                    list.get(i).setVoice(false);
                } else {
                    holder.voice.setBackgroundResource(R.mipmap.videovoice);
                    list.get(i).setVoice(true);
                }
                // Copies this entry's new flag to every entry: muting page 2 of 5 sets all five
                // flags to false, so any page bound afterwards keeps the player muted.
                for (int k = 0; k < list.size(); k++) {
                    list.get(k).setVoice(list.get(i).isVoice());
                }
                // Runs after every flag is updated, so the listener sees one shared voice state
                // for all entries.
                onItemPlayClick.onItemClick(i);
            }
        });
        viewHoudler.videoview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // A new Surface goes to the shared player each time any row's texture becomes
                // available. Frames then go to the row whose texture appeared last, until a page
                // is selected: VideoPlayActivity then hands that page's texture in here again.
                Surface oldSurface = mSurface;
                mSurfaceTexture = surface;
                mSurface = new Surface(surface);
                aliyunListPlayer.setSurface(mSurface);
                aliyunListPlayer.redraw();
                // The new Surface is handed to the player before the old one is released, so the
                // player never holds a released Surface.
                if (oldSurface != null) {
                    oldSurface.release();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Redraws the current frame at the new size; the Surface does not need to change.
                aliyunListPlayer.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Only the texture the player is currently using is detached. For example, if A's
                // texture appears and then B's, mSurfaceTexture is B, so destroying A leaves the
                // player drawing to B.
                if (surface == mSurfaceTexture && mSurface != null) {
                    aliyunListPlayer.setSurface(null);
                    mSurface.release();
                    mSurface = null;
                    mSurfaceTexture = null;
                }
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        viewHoudler.buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the other taps, this needs setItemOnClickbuckInterface to be called first,
                // because the handler calls the listener without a null check.
                itemOnClickbuckInterface.onItembuckClick(i);
            }
        });
    }

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }

    public interface ItemOnClickInterface {
        void onItemClick(int position);
    }

    public void setItemOnLongClickInterface(ItemOnLongClickInterface itemOnLongClickInterface) {
        this.itemOnLongClickInterface = itemOnLongClickInterface;
    }

    public interface ItemOnLongClickInterface {
        void onItemClick(int position);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onItemPlayClick = listener;
    }

    public interface OnPlayClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list passed to the constructor, which is the same list this
        // adapter changes.
        return list.size();
    }

    /**
     * Finds each page's views once per holder; name shows the author and data shows the title.
     */
    class ViewHoudler extends RecyclerView.ViewHolder {
        TextView name, data;
        TextureView videoview;
        ImageView collect, voice, give, buck;

        public ViewHoudler(@NonNull View itemView) {
            super(itemView);
            videoview = itemView.findViewById(R.id.videoview);
            name = itemView.findViewById(R.id.name);
            data = itemView.findViewById(R.id.data);
            collect = itemView.findViewById(R.id.collect);
            voice = itemView.findViewById(R.id.voice);
            give = itemView.findViewById(R.id.give);
            buck = itemView.findViewById(R.id.buck);
        }
    }
}
