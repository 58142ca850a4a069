/*
 * A list fragment of the clean screen that shows CacheItems in a RecyclerView. It registers itself
 * with its CleanActivity for data changes and as the adapter's selection callback, and hands the
 * activity a ListRefreshCallback built over itself. Selection changes are relayed to the activity
 * and mirrored into selectedItems.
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

/**
 * The fourth list page of the cache screen: the items under one section for each app, in the order
 * of the activity's groups (ListRefreshCallback). Its own selection and redraw callbacks.
 */
public class AppGroupListFragment extends Fragment implements SelectionCallback, DataChangedCallback {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    List<CacheItem> allItems;
    List<CacheItem> filteredItems;
    List<CacheItem> selectedItems;
    CacheListAdapter adapter;

    CleanActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
        // The cast requires the host to be a CleanActivity; any other host fails here.
        activity = (CleanActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.cf, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.pk);
        progressBar = (ProgressBar) view.findViewById(R.id.pl);
        // The list starts hidden behind the progress bar.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new CacheListAdapter(getContext());
        adapter.setItems(allItems);
        recyclerView.setAdapter(adapter);
        adapter.setSelectionCallback(this);
        activity.setRefreshCallback(new ListRefreshCallback(this));
        activity.setDataChangedCallback(this);
        return view;
    }

    @Override
    public void onSelectionChanged() {
        // The activity is told first; then selectedItems is rebuilt from scratch from each item's
        // own flag, so it never keeps an entry that is no longer selected.
        activity.refreshSelection();
        selectedItems.clear();
        for (CacheItem item : allItems) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }
}
