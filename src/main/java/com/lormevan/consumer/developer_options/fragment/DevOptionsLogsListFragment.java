package com.lormevan.consumer.developer_options.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.developer_options.model.IDevOptionsItemConfig;
import com.lormevan.consumer.developer_options.presenter.DevOptionsCurlsPresenter;
import com.lormevan.consumer.developer_options.presenter.DevOptionsFirebasePresenter;
import com.lormevan.consumer.developer_options.presenter.DevOptionsGAPresenter;
import com.lormevan.consumer.developer_options.presenter.DevOptionsLogsListPresenter;
import com.lormevan.consumer.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DevOptionsInteractor;
import unnamed.DevOptionsItemViewModel;
import unnamed.DevOptionsLogsView;
import unnamed.DevOptionsNavigator;
import unnamed.MemoryWarningHandler;

/**
 * A developer-options tab listing captured entries, by its "activeTabType" (DevOptionsPagerAdapter):
 * 0 the calls, 1 the logs, 2 the GA events, 6 the Firebase events; a tap opens the entry.
 */
public class DevOptionsLogsListFragment extends BaseFragment implements DevOptionsLogsView {

    public DevOptionsLogsListPresenter presenter;
    public final List<IDevOptionsItemConfig> items = new ArrayList<>();
    public RecyclerView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                DevOptionsItemViewModel vm = items.get(position).getVM();
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(vm.getHeader());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        vm.getTag() == null ? vm.getSubHeader() : vm.getTag() + "  " + vm.getSubHeader());
                holder.itemView.setOnClickListener(v -> presenter.onItemClicked(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter(getArguments() == null ? 0 : getArguments().getInt("activeTabType"));
        presenter.start();
    }

    public final DevOptionsLogsListPresenter createPresenter(int activeTabType) {
        DevOptionsNavigator navigator = new DevOptionsNavigator(baseActivity);
        DevOptionsInteractor interactor = new DevOptionsInteractor();
        if (activeTabType == 0) {
            return new DevOptionsCurlsPresenter(this, navigator, interactor);
        }
        if (activeTabType == 2) {
            return new DevOptionsGAPresenter(this, navigator, interactor);
        }
        if (activeTabType == 6) {
            return new DevOptionsFirebasePresenter(this, navigator, interactor);
        }
        return new DevOptionsLogsListPresenter(this, navigator, interactor) {
            @Override
            public void onItemClicked(int position) {
                navigator.showGaDetails(configs.get(position));
            }

            @Override
            public void clearLogs() {
                MemoryWarningHandler.getCache().clearLogs();
            }

            @Override
            public List<? extends IDevOptionsItemConfig> getConfigs() {
                return MemoryWarningHandler.getCache().getLogsConfigs();
            }
        };
    }

    @Override
    public void showLogs(List<? extends IDevOptionsItemConfig> configs) {
        items.clear();
        if (configs != null) {
            items.addAll(configs);
        }
        listView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public String getScreenName() {
        return "Developer Options Logs Fragment";
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
