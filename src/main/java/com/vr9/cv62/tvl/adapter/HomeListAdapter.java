/*
 * RecyclerView adapter that lists DataBean entries in rows inflated from view_home_list. Each row
 * shows the bean's icon, title, description and first two tips, and hides the ad image. A tap
 * opens ItemLIstActivity with the bean's detail under the "url" extra. The list is held by
 * reference, and setData swaps it and refreshes every row.
 */
package com.vr9.cv62.tvl.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vr9.cv62.tvl.ItemLIstActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.DataBean;

import java.util.ArrayList;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListHolder> {
    /**
     * Held as given, not copied; changes the caller makes show only after a notify call such as
     * the one in setData.
     */
    public ArrayList<DataBean> dataList;
    public BaseActivity activity;

    public HomeListAdapter(BaseActivity activity, ArrayList<DataBean> mData) {
        this.activity = activity;
        this.dataList = mData;
    }

    public void setData(ArrayList<DataBean> mData) {
        this.dataList = mData;
        // Refreshes every row, since the adapter doesn't know which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, because size is read directly.
        return dataList.size();
    }

    @NonNull
    @Override
    public HomeListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        return new HomeListHolder(LayoutInflater.from(activity).inflate(R.layout.view_home_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeListHolder holder, int position) {
        final DataBean bean = dataList.get(position);
        holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(activity, bean.getIcon()));
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDesc.setText(bean.getDesc());
        // getTip must hold at least two entries, because indexes 0 and 1 are read on every bind.
        holder.tvTip1.setText(bean.getTip()[0]);
        holder.tvTip2.setText(bean.getTip()[1]);
        // The ad image is hidden on every row; flAd is not touched here.
        holder.ivAd.setVisibility(View.GONE);

        // A new listener is set on each bind so a recycled row opens the bean now bound, not an
        // earlier one.
        holder.itemView.setOnClickListener(v -> {
            // Quick repeat taps are ignored so one tap opens one screen.
            if (BaseActivity.isFastClick()) return;
            Intent intent = new Intent(activity, ItemLIstActivity.class);
            intent.putExtra("url", bean.getDetail());
            activity.startActivity(intent);
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class HomeListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.tvTip1)
        public TextView tvTip1;
        @BindView(R.id.tvTip2)
        public TextView tvTip2;
        @BindView(R.id.ivAd)
        public ImageView ivAd;
        @BindView(R.id.flAd)
        public FrameLayout flAd;

        public HomeListHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through HomeListAdapter$HomeListHolder_ViewBinding, so
            // they are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
