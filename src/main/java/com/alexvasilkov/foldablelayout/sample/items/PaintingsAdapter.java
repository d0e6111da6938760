/*
 * Adapts a list of tiezi search results into foldable list rows. The constructor converts the
 * posts to Paintings once. createView inflates a row, caches its views in a ViewHolder stored as
 * the row's tag, and bindView later reads that tag to fill the row. Binding highlights the search
 * key in red, then draws a colored text tile. Tapping the tile reaches onClick, which hands the
 * tile's tagged Painting to the hosting UnfoldableDetailsActivity.
 */
package com.alexvasilkov.foldablelayout.sample.items;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alexvasilkov.android.commons.adapters.ItemsAdapter;
import com.alexvasilkov.android.commons.utils.Views;
import com.alexvasilkov.foldablelayout.sample.activities.UnfoldableDetailsActivity;
import com.amulyakhare.textdrawable.TextDrawable;
import com.demo.tools.LabelView;
import com.example.flodemo.R;
import com.example.flodemo.tiezi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class PaintingsAdapter extends ItemsAdapter<Painting> implements View.OnClickListener {

    private String search = null;
    private Context context = null;
    /**
     * Five tile background colors; bindView picks one at random for each bind.
     */
    private  int[] colors = {Color.parseColor("#07ce94"), Color.parseColor("#994c52"),  Color.parseColor("#da732e"), Color.parseColor("#e5b44e"), Color.parseColor("#e2e6c3")};

    public PaintingsAdapter(Context context,ArrayList<tiezi> posts,String key) {
        super(context);
        this.context = context;
        this.search = key;
        // The items are fixed here; the adapter exposes no later way to replace them.
        setItemsList(Arrays.asList(Painting.getAllPaintings(posts)));
    }

    @Override
    protected View createView(Painting item, int position, ViewGroup parent, LayoutInflater inflater) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.image = Views.find(view, R.id.list_item_image);
        // All tiles share the adapter as their click handler, and onClick finds the row's item
        // through the tile's tag.
        holder.image.setOnClickListener(this);
        holder.title = Views.find(view, R.id.title);
        holder.contont = Views.find(view, R.id.contont);
        holder.from = Views.find(view, R.id.from);
        // Each holder keeps the key given to the constructor, so every row highlights the same
        // text.
        holder.searchText = search;
        holder.lableview = Views.find(view,R.id.list_item_view);
        holder.contont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.date = Views.find(view, R.id.date);
        // bindView depends on this tag, so createView must run for a row before that row is bound.
        view.setTag(holder);
        return view;
    }

    @Override
    protected void bindView(Painting item, int position, View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        LabelView lablview  = new LabelView(context);
        // A null content shows a fixed placeholder text, and this placeholder is never highlighted
        // because the checks below test the item's content, not the shown text.
        if(item.getcontont() == null)
            holder.contont.setText("贴吧 搜搜");
        else
            holder.contont.setText(item.getcontont());

        holder.title.setText(item.getTitle());

        // Spans copy the text already shown. For non-null content that text equals the content, so
        // indices found in the content line up.
        SpannableStringBuilder contontspan = new SpannableStringBuilder(holder.contont.getText().toString());
        SpannableStringBuilder titlespan = new SpannableStringBuilder(holder.title.getText().toString());

        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);//要改变的颜色
        // Only the first match is colored. For example, content "abcde" with key "cd" gets red on
        // indices 2 to 4, exclusive.
        if(item.getcontont()!=null&&item.getcontont().indexOf(holder.searchText)!=-1) {
            contontspan.setSpan(fcs,
                    item.getcontont().indexOf(holder.searchText),
                    item.getcontont().indexOf(holder.searchText) + holder.searchText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //根据关键字符改变颜色
            holder.contont.setText(contontspan);
        }
        if(item.getTitle()!=null&&item.getTitle().indexOf(holder.searchText)!=-1) {
            // The end uses search.length(), which matches holder.searchText since the holder
            // copied that field.
            titlespan.setSpan(fcs,
                    item.getTitle().indexOf(holder.searchText),
                    item.getTitle().indexOf(holder.searchText) + search.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //根据关键字符改变颜色
            holder.title.setText(titlespan);
        }

        // n picks one entry of colors. It is drawn again on every bind, so a reused row can change
        // color.
        final Random rn = new Random();
        final int n = rn.nextInt(colors.length);
        String tileText = null;
        // Any non-null source becomes the tile text. A null source gives one fixed message when
        // content exists and another when content is null too.
        if(item.getcontont()!=null&&item.getFrom()==null){
            tileText="该回复已删除...";
        }
        else  if(item.getcontont()==null&&item.getFrom()==null){
            tileText = "欢迎使用";
        }
        else{
            tileText =  item.getFrom();
        }

        TextDrawable drawable = TextDrawable.builder()
                .buildRect(tileText, colors[n]);

        // The int overload uses a 0–255 scale, so 100 leaves the tile partly transparent.
        holder.image.setAlpha(100);
        holder.image.setImageDrawable(drawable);

        // the clicked image carries its item for openDetails
        holder.image.setTag(item);

        holder.date.setText(item.getDate());
        holder.from.setText(item.getFrom());
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing unless the row lives in an UnfoldableDetailsActivity.
        if (v.getContext() instanceof UnfoldableDetailsActivity) {
            UnfoldableDetailsActivity mainactivity = (UnfoldableDetailsActivity) v.getContext();
            mainactivity.openDetails(v, (Painting) v.getTag());

        }

    }

    /**
     * Per-row cache of looked-up views, so binding needs no repeated find calls.
     */
    private static class ViewHolder {
        ImageView image;
        String searchText;
        TextView title;
        TextView date;
        TextView from;
        TextView contont;
        View lableview;
    }
}
