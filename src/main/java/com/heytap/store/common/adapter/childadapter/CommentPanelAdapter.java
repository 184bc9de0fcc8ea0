/*
 * Adapts a list of live comments into rows of name and content text for a RecyclerView. It can
 * loop forever by reporting Integer.MAX_VALUE items and mapping positions back with modulo. Each
 * row's name is tinted by a color picked from the bytes of its text. In highlighted mode the row
 * also gets a translucent rounded background of that color, and the content takes a text color
 * chosen once from night mode. setComments and setCommentsPadded copy the given items into the
 * adapter's own list and refresh it, while the looping and highlighted flags are read only at
 * count and bind time.
 */
package com.heytap.store.common.adapter.childadapter;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.protobuf.LiveComments;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class CommentPanelAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_NORMAL = 0;
    public static final int VIEW_TYPE_LOOP   = 1;
    /**
     * Takes effect at the next getItemCount; setLooping does not notify the RecyclerView.
     */
    private boolean looping;
    private       List<LiveComments> comments;
    private       boolean highlighted;
    /**
     * Holds the content text color for highlighted rows, computed on first use and then cached.
     */
    private final Lazy    textColorLazy;
    private final Context context;
    public static final CommentPanelAdapter.Companion Companion;

    public final Context getContext() {
        return context;
    }

    public final boolean isHighlighted() {
        return highlighted;
    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final boolean isLooping() {
        return looping;
    }

    public final void setLooping(boolean looping) {
        this.looping = looping;
    }

    public CommentPanelAdapter(Context context) {
        this.context = context;
        this.comments = new ArrayList<>();
        // Lazy initializer that captures the adapter so it can read its context.
        final class TextColorInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return computeTextColor();
            }

            public final int computeTextColor() {
                // Night mode picks the first color int, otherwise the second; a null context
                // counts as day. Because the result is cached, a later theme change does not
                // update it.
                return CommentPanelAdapter.this.getContext() != null && NearDarkModeUtil.isNightMode(CommentPanelAdapter.this.getContext()) ? -1 : -16777216;
            }

            TextColorInitializer() {
                super(0);
            }
        }

        this.textColorLazy = LazyKt.lazy(new TextColorInitializer());
    }

    @Override
    public int getItemCount() {
        // While looping with comments present, the item count is effectively endless, and
        // positions wrap onto comments by modulo.
        return !this.looping || this.comments.isEmpty() ? this.comments.size() : Integer.MAX_VALUE;
    }

    public CommentHolder createCommentHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same comment layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(com.heytap.store.home.R.layout.home_item_comment, parent, false);
        return new CommentHolder(view);
    }

    public void bindCommentHolder(CommentHolder holder, int pos) {
        // Modulo maps looping positions onto real comments; for example, position 7 with 3
        // comments binds index 1. RecyclerView binds only when getItemCount is above zero, so
        // comments is not empty here.
        int index = pos % this.comments.size();
        holder.bindComment((LiveComments) this.comments.get(index), this.highlighted);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        this.bindCommentHolder((CommentHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int elementType) {
        return (RecyclerView.ViewHolder) this.createCommentHolder(parentView, elementType);
    }

    /**
     * Copies the items into the adapter's own list, so the caller may keep changing theirs.
     */
    public final void setComments(List<LiveComments> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
        this.notifyDataSetChanged();
    }

    // Pads with empty comments up to dataSize: 0 inserts them at the front, 1 appends them.
    public final void setCommentsPadded(List<LiveComments> comments, boolean highlighted, int dataSize, int padPosition) {
        this.comments.clear();

        List<LiveComments> arrayList = new ArrayList<>();
        arrayList.addAll(comments);

        // Pads only in highlighted mode and only when the list is short. Example: 2 comments,
        // dataSize 5 and padPosition 0 give three empty comments followed by the two real ones;
        // any padPosition other than 0 or 1 adds none. The highlighted argument here does not
        // change the adapter's highlighted field.
        if (arrayList.size() < dataSize && highlighted) {
            int padding = dataSize - arrayList.size();
            switch (padPosition) {
                case 0:
                    for (int index = 0; index < padding; index++) {
                        // Empty name and content make bindComment hide these rows.
                        arrayList.add(0, new LiveComments("", ""));
                    }
                    break;
                case 1:
                    for (int index = 0; index < padding; index++) {
                        arrayList.add(new LiveComments("", ""));
                    }
            }
        }

        this.comments.addAll(arrayList);
        this.notifyDataSetChanged();
    }

    public final int getTextColor() {
        // The first call runs the initializer; later calls return the stored value.
        Lazy textColor = this.textColorLazy;
        return ((Number) textColor.getValue()).intValue();
    }

    static {
        Companion = (new Companion((DefaultConstructorMarker) null));
    }

    /**
     * Inner class so that it can read the adapter's text color.
     */
    public final class CommentHolder extends RecyclerView.ViewHolder {
        private TextView       nameView;
        private TextView       contentView;
        private LinearLayout   commentLayout;

        public final LinearLayout getCommentLayout() {
            return this.commentLayout;
        }

        public final void setCommentLayout(LinearLayout layout) {
            this.commentLayout = layout;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final void setNameView(TextView view) {
            this.nameView = view;
        }

        public final TextView getContentView() {
            return this.contentView;
        }

        public final void setContentView(TextView view) {
            this.contentView = view;
        }

        public CommentHolder(View itemView) {
            super(itemView);
            // Looked up once per holder; the casts assume these ids have these view types in the
            // layout.
            View findViewById = itemView.findViewById(com.heytap.store.home.R.id.comment_ll);
            this.commentLayout = (LinearLayout) findViewById;
            findViewById = itemView.findViewById(com.heytap.store.home.R.id.comment_name);
            this.nameView = (TextView) findViewById;
            findViewById = itemView.findViewById(com.heytap.store.home.R.id.comment_content);
            this.contentView = (TextView) findViewById;
        }

        public final void bindComment(LiveComments comment, boolean highlighted) {
            // Reset to visible first because a recycled holder may still be hidden from an earlier
            // empty comment.
            this.commentLayout.setVisibility(View.VISIBLE);
            // The row is hidden only when both the name and the content are empty. A null name or
            // content is shown as empty text below.
            boolean empty = comment.nickName == null || comment.nickName.length() == 0;
            if (empty) {
                CharSequence content = (CharSequence) comment.content;
                empty = content == null || content.length() == 0;
                if (empty) {
                    this.commentLayout.setVisibility(View.GONE);
                }
            }

            // Null parts become empty strings, so the span ranges below fit inside the text.
            String nickName = comment.nickName == null ? "" : comment.nickName;
            String contentText = comment.content == null ? "" : comment.content;
            SpannableString spanablName = new SpannableString((CharSequence) nickName);
            SpannableString spanableContent = new SpannableString((CharSequence) contentText);
            // Java joins a null part as the text "null", so the key passed here is never null.
            int spanColor = this.colorForName(comment.nickName + comment.content);
            if (highlighted) {
                // The OR sets the top eight bits, the alpha byte, so the name is drawn fully
                // opaque whatever alpha the resource color has.
                spanablName.setSpan(new ForegroundColorSpan((int) (-16777216L | (long) spanColor)), 0, nickName.length(), 34);
                // The background uses the same color; setAlpha of 51 out of 255 then makes it
                // translucent.
                this.commentLayout.setBackgroundColor(spanColor);
                Drawable background = this.commentLayout.getBackground();
                background.setAlpha(51);
                // Clips the row to a rounded rectangle the size of the view when the outline is
                // computed, with the radius from comment_item_radius.
                this.commentLayout.setOutlineProvider((ViewOutlineProvider) (new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        if (view != null) {
                            if (outline != null) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CommentHolder.this.itemView.getResources().getDimension(com.heytap.store.home.R.dimen.comment_item_radius));
                            }
                            view.setClipToOutline(true);
                        }
                    }
                }));
                // Only highlighted rows color the content text; otherwise it keeps the TextView's
                // own color.
                spanableContent.setSpan(new ForegroundColorSpan(CommentPanelAdapter.this.getTextColor()), 0, contentText.length(), 34);
            } else {
                spanablName.setSpan(new ForegroundColorSpan(spanColor), 0, nickName.length(), 34);
            }

            this.nameView.setText((CharSequence) spanablName);
            this.contentView.setText((CharSequence) spanableContent);
        }

        // Picks a name color from the XOR of the text's bytes; the announcement text has its own color.
        private int colorForName(String name) {
            // Not reached from bindComment, whose joined key is never null.
            if (name == null) {
                return 0;
            } else {
                int color;
                Context context;
                String announcement = ContextGetter.getContext().getString(com.heytap.store.home.R.string.announcement);
                int hash = 0;
                // The match is against the joined name and content, not the name alone.
                if (Intrinsics.areEqual(name, announcement)) {
                    context = ContextGetter.getContext();
                    color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName8);
                } else {
                    // Worked example: "ab" is bytes 97 and 98, whose XOR is 3, and the low three
                    // bits then select case 3.
                    byte[] bytes = name.getBytes(Charsets.UTF_8);

                    for (byte b : bytes) {
                        hash ^= b;
                    }

                    // Only the low three bits of the XOR matter, giving eight cases.
                    switch ((byte) (hash & 7)) {
                        case 0:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName);
                            break;
                        case 1:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName1);
                            break;
                        case 2:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName3);
                            break;
                        case 3:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName3);
                            break;
                        case 4:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName4);
                            break;
                        case 5:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName5);
                            break;
                        case 6:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName6);
                            break;
                        case 7:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName7);
                            break;
                        default:
                            context = ContextGetter.getContext();
                            color = context.getResources().getColor(com.heytap.store.home.R.color.colorSendName8);
                            break;
                    }
                }

                return color;
            }
        }
    }

    /**
     * Has no members and is used only as the type of the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
