/*
 * Feeds a RecyclerView with a list of d_2 entries, showing a country name, flag and signal icon
 * chosen from the string each entry's a() returns. setRegions replaces the list and refreshes the
 * view; until it is called the adapter reports zero items. onBindViewHolder fills a holder
 * inflated from region_list_item, whose fields ButterKnife binds. Tapping a row sets
 * AppState.selectedLine and hands the tapped entry to the RegionSelectListener given at
 * construction.
 */
package com.zentetro.unlimited.fastproxy.unblock.proxymaster.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.anchorfree.partner.api.f.d_2;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.Helper.AppState;
import com.zentetro.unlimited.fastproxy.unblock.proxymaster.R;

import java.util.ArrayList;
import java.util.List;

public class AllRegionListAdapter extends RecyclerView.Adapter<AllRegionListAdapter.ViewHolder> {

  /**
   * Null until setRegions runs; getItemCount guards that case, so binding never reads it while
   * null.
   */
  private List<d_2> regions;
  private RegionSelectListener listener;
  /**
   * The listener is stored as given and is called on every row tap, so a null listener makes the
   * first tap throw.
   */
  public AllRegionListAdapter(RegionSelectListener selectListener) {
    listener = selectListener;
  }

  @Override
  public AllRegionListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The row is inflated with attachToRoot false because RecyclerView attaches it itself; the
    // view type argument i is ignored, so every position gets the same layout.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.region_list_item, viewGroup, false);
    return new AllRegionListAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final AllRegionListAdapter.ViewHolder holder,  int position) {

            // A row whose a() is null gets no click listener, signal icon or text here, so it
            // keeps whatever the inflated layout shows and cannot trigger onRegionSelected.
            if (regions.get(position).a()!= null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AppState.selectedLine is set before the listener runs, so onRegionSelected
                        // already sees "server".
                        AppState.selectedLine="server";
                        // The item is looked up again through holder.getAdapterPosition() when the tap
                        // happens, not through the captured position.
                        listener.onRegionSelected(regions.get(holder.getAdapterPosition()));
                    }
                });
                // Every entry with a non-null a() shows the signal icon and is clickable, even
                // when none of the codes below match.
                holder.signal.setImageResource(R.drawable.signal);
                holder.itemView.setClickable(true);
                // The title is the display name followed by the code in parentheses, e.g. an entry
                // whose a() returns "jp" is shown as "Japan(jp)" with R.drawable.jp. A string
                // matching none of the branches leaves title and flag as inflated.
                // TextUtils.equals also copes with null, though null never reaches here.
                if (TextUtils.equals(regions.get(position).a(), "no")) {
                    holder.regionTitle.setText("Norway" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.no);
                }
                else if(TextUtils.equals(regions.get(position).a(),"ru"))
                {
                    holder.regionTitle.setText("Russia" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.ru);

                }
                else if(TextUtils.equals(regions.get(position).a(),"in"))
                {
                    holder.regionTitle.setText("India" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.in);

                }
                else if(TextUtils.equals(regions.get(position).a(),"jp"))
                {
                    holder.regionTitle.setText("Japan" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.jp);

                }
                else if(TextUtils.equals(regions.get(position).a(),"dk"))
                {
                    holder.regionTitle.setText("Denmark" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.dk);

                }
                else if(TextUtils.equals(regions.get(position).a(),"mx"))
                {
                    holder.regionTitle.setText("Mexico" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.mx);

                }
                else if(TextUtils.equals(regions.get(position).a(),"it"))
                {
                    holder.regionTitle.setText("Italy" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.it);

                }
                else if(TextUtils.equals(regions.get(position).a(),"fr"))
                {
                    holder.regionTitle.setText("French" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.fr);

                }
                else if(TextUtils.equals(regions.get(position).a(),"ua"))
                {
                    holder.regionTitle.setText("Ukraine" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.ua);

                }
                else if(TextUtils.equals(regions.get(position).a(),"es"))
                {
                    holder.regionTitle.setText("Spain" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.es);

                }
                else if(TextUtils.equals(regions.get(position).a(),"br"))
                {
                    holder.regionTitle.setText("Brazil" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.br);

                }
                else if(TextUtils.equals(regions.get(position).a(),"se"))
                {
                    holder.regionTitle.setText("Sweden" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.se);

                }
                else if(TextUtils.equals(regions.get(position).a(),"au"))
                {
                    holder.regionTitle.setText("Australia" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.au);

                }
                else if(TextUtils.equals(regions.get(position).a(),"sg"))
                {
                    holder.regionTitle.setText("Singapore" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.sg);

                }
                else if(TextUtils.equals(regions.get(position).a(),"cz"))
                {
                    holder.regionTitle.setText("Czechia" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.cz);

                }
                else if(TextUtils.equals(regions.get(position).a(),"gb"))
                {
                    holder.regionTitle.setText("Great Britain" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.gb);

                }
                else if(TextUtils.equals(regions.get(position).a(),"ie"))
                {
                    holder.regionTitle.setText("Ireland" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.ie);

                }
                else if(TextUtils.equals(regions.get(position).a(),"ca"))
                {
                    holder.regionTitle.setText("Canada" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.ca);

                }
                else if(TextUtils.equals(regions.get(position).a(),"nl"))
                {
                    holder.regionTitle.setText("Netherlands" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.nl);

                }
                else if(TextUtils.equals(regions.get(position).a(),"us"))
                {
                    holder.regionTitle.setText("America" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.us);

                }
                else if(TextUtils.equals(regions.get(position).a(),"tr"))
                {
                    holder.regionTitle.setText("Turkey" + "(" + regions.get(position).a() + ")");
                    holder.image.setImageResource(R.drawable.tr);

                }

            }

    }

  @Override
  public long getItemId(int position) {
    // The id is just the position, so it carries no identity of the d_2 entry at that position.
    return position;
  }

  @Override
  public int getItemCount() {
    // With no list set yet the count is 0, which stops RecyclerView from calling onBindViewHolder
    // on a null list.
    return (regions != null) ? regions.size() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // Returning the position makes each row its own view type; RecyclerView pools holders by type,
    // so a holder is reused only for the same position.
    return position;
  }


  /**
   * fromCache does not affect the result: any call replaces the list and triggers a full refresh.
   */
  public void setRegions(List<d_2> regionEntries, boolean fromCache) {

      // Adding an empty d_2 and then removing index 0 cancels out, leaving a new ArrayList holding
      // exactly regionEntries' elements in order. Later changes to the caller's list therefore do
      // not show here, and a null regionEntries makes addAll throw NullPointerException.
      regions = new ArrayList<>();
      regions.add(new d_2(""));
      regions.addAll(regionEntries);
      regions.remove(0);
      // Without this call RecyclerView would keep showing rows from the previous list and its old
      // count.
      notifyDataSetChanged();
  }

  /**
   * The three fields are package-private so the companion binding class can assign them;
   * ButterKnife.bind fills them from the row view during construction.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    TextView regionTitle;
    ImageView image ;
    ImageView signal ;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the d_2 entry of a tapped row; it is called on the main thread from the row's click
   * listener after AppState.selectedLine is set.
   */
  public interface RegionSelectListener {
    void onRegionSelected(d_2 regionEntry);
  }
}
