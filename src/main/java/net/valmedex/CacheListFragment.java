/*
 * Shows the host activity's items in a vertical RecyclerView, sorted by ItemGrouper.groupItems,
 * with a progress bar in the list's place until loading ends. onCreate stores the host as a
 * CleanActivity, so any other host throws, and makes empty item and selection lists. onCreateView
 * inflates the layout and runs setupList, which needs those fields. setupList binds an adapter to
 * the empty list and registers three helpers that share this fragment's package-private fields:
 * CacheSelectionCallback for selection changes, CacheRefreshCallback for loaded items and
 * AdapterRefreshCallback for redraws.
 */
package net.valmedex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.velsarex.tidy.app.R;

import java.util.ArrayList;
import java.util.List;

import clean.ui.CleanActivity;

public class CacheListFragment extends Fragment {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    List<CacheItem> allItems;
    List<CacheItem> filteredItems;
    List<CacheItem> selectedItems;
    CacheListAdapter adapter;

    CleanActivity activity;


    private void loadItems() {
        activity.setRefreshCallback(new CacheRefreshCallback(this));
    }

    /**
     * The list stays hidden behind the progress bar until CacheRefreshCallback has loaded the items.
     */
    private void setupList() {
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CacheListAdapter(getContext());
        // The adapter starts on the empty list; CacheRefreshCallback later gives it the grouped
        // list instead.
        adapter.setItems(allItems);

        recyclerView.setAdapter(adapter);

        adapter.setSelectionCallback(new CacheSelectionCallback(this));

        loadItems();

        activity.setDataChangedCallback(new AdapterRefreshCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (CleanActivity) getActivity();
        allItems = new ArrayList<>();
        selectedItems = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView();
    }

    private View createView() {
        View view = View.inflate(getContext(), R.layout.cf, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.pk);
        progressBar = (ProgressBar) view.findViewById(R.id.pl);
        setupList();
        return view;
    }

}
