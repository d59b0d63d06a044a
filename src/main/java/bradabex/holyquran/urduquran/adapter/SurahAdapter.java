/*
 * RecyclerView adapter that lists the surahs from three parallel arrays: English names, Urdu names
 * and verse counts. Each row shows a 1-based number, both names with the Urdu one in urdu.ttf, and
 * a verse-count label. The row count comes from the English array, so the other two arrays must be
 * at least as long, or binding throws ArrayIndexOutOfBoundsException. A tap reports the 0-based
 * adapter position to the listener, with the star flag set to false.
 */
package bradabex.holyquran.urduquran.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bradabex.holyquran.urduquran.Listner.ItemClickListner;
import bradabex.holyquran.urduquran.R;

public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.ViewHolder> {

    private String[] englishName;
    private String[] urduName;
    private String[] verseCount;
    private ItemClickListner clickListener;
    private Context context;

    // data is passed into the constructor
    public SurahAdapter(String[] englishName,String[] urduName,String[] verseCount, Context context) {
        this.englishName = englishName;
        this.urduName = urduName;
        this.verseCount = verseCount;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.surah_list_layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The Urdu font is loaded from the assets on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "urdu.ttf");
        // Positions start at 0, so the first row is numbered 1.
        holder.indexTextView.setText(String.valueOf(position+1));
        holder.englishTextView.setText(englishName[position]);
        holder.urduTextView.setText(urduName[position]);
        holder.urduTextView.setTypeface(typeface);
        // A count of "7" becomes "7-Verses". Passing it through Html.fromHtml renders any markup
        // in the count.
        holder.verseCountTextView.setText(Html.fromHtml(verseCount[position]+"-"+"Verses"));

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return englishName.length;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView indexTextView;
        TextView englishTextView;
        TextView urduTextView;
        TextView verseCountTextView;
        RelativeLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            indexTextView = itemView.findViewById(R.id.index_text_view);
            englishTextView = itemView.findViewById(R.id.english_text_view);
            urduTextView = itemView.findViewById(R.id.urdu_text_view);
            verseCountTextView = itemView.findViewById(R.id.versecount_text_view);
            parentLayout = itemView.findViewById(R.id.parent_ll);
            // Only the parent_ll layout listens for taps.
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener receives the 0-based position, one less than the number shown in the
            // row.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition(), false);
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
