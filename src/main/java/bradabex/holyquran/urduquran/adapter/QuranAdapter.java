/*
 * RecyclerView adapter that shows the verses of one surah. The Arabic, English and translation
 * lists are parallel and indexed by row. The row count comes from the Arabic list, so the other
 * two lists must be at least as long. Every bind reads the saved "textSize", defaulting to 20, so
 * a size set on the settings screen shows as rows are drawn again. Row 0 acts as a heading: it
 * gets no number and is hidden entirely when Constants.surahNo is 9. A tap passes the row position
 * to the listener, with the star flag set to false.
 */
package bradabex.holyquran.urduquran.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import bradabex.holyquran.urduquran.Constants;
import bradabex.holyquran.urduquran.Listner.ItemClickListner;
import bradabex.holyquran.urduquran.R;
import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;

public class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.ViewHolder> {
    private ArrayList<String> arabicAyaList;
    private ArrayList<String> englishAyaList;
    private ArrayList<String> transAyaList;
    private ItemClickListner clickListener;
    private Context context;

    // data is passed into the constructor
    public QuranAdapter(ArrayList<String> arabicAyaList, ArrayList<String> englishAyaList, ArrayList<String> transAyaList,
                        Context context) {
        this.arabicAyaList = arabicAyaList;
        this.englishAyaList = englishAyaList;
        this.transAyaList = transAyaList;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.custom_layout, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextViews in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both fonts are loaded from the assets on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "me_quran.ttf");
        Typeface translationTypeface = Typeface.createFromAsset(context.getAssets(),
                "urdu.ttf");

        int textSize=SharedPref.getInstance(context).getIntPref("textSize",20);

        holder.arabicTextView.setTypeface(typeface);
        holder.transilationTextView.setTypeface(translationTypeface);

        holder.arabicTextView.setText(arabicAyaList.get(position));
        holder.englishTextView.setText(englishAyaList.get(position));
        holder.englishTextView.setTextSize(textSize);
        holder.arabicTextView.setTextSize(textSize);
        holder.transilationTextView.setTextSize(textSize);
        // The translation text is parsed as HTML, so markup in the data is rendered and not shown
        // as text.
        holder.transilationTextView.setText(Html.fromHtml(transAyaList.get(position)));

        // Because row 0 is the heading, a row's position is its verse number. Row 1 shows "1" and
        // row 7 shows "7".
        if (position == 0) {
            holder.indexTextView.setVisibility(View.GONE);
        } else {
            holder.indexTextView.setVisibility(View.VISIBLE);
            holder.indexTextView.setText(String.valueOf(position));
        }

        // Rows are recycled, so the else branch has to show the layout again. Otherwise a hidden
        // heading view could stay hidden when it is reused for a verse.
        if(position==0 && Constants.surahNo==9){
            holder.parentLayout.setVisibility(View.GONE);
        }else{
            holder.parentLayout.setVisibility(View.VISIBLE);
        }

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return arabicAyaList.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView arabicTextView;
        TextView englishTextView;
        TextView transilationTextView;
        TextView indexTextView;
        LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            arabicTextView = itemView.findViewById(R.id.arabic_text_view);
            englishTextView = itemView.findViewById(R.id.english_text_view);
            transilationTextView = itemView.findViewById(R.id.roman_urdu_text_view);
            indexTextView = itemView.findViewById(R.id.index_text_view);
            parentLayout = itemView.findViewById(R.id.parent_ll);
            // Only the parent_ll layout listens for taps.
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder
            // has no current position. That value is passed on as it is.
            if (clickListener != null) clickListener.onClick(view, getAdapterPosition(), false);
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListner itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
