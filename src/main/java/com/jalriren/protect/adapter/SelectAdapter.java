/*
 * Shows scanned devices in a RecyclerView, one row per device with its IP and name; a row whose
 * name is the suspected-camera label gets a camera icon and the main colour. The adapter is itself
 * the click listener for every row: onClick maps the clicked view back to a list position through
 * the RecyclerView stored in onAttachedToRecyclerView. Clicks do nothing until that RecyclerView
 * and a DeviceClickListener are both set, and the listener must be a SelectListenerAdapter, whose
 * host activity opens the next screen.
 */
package com.jalriren.protect.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalriren.protect.R;
import com.jalriren.protect.SelectListenerAdapter;
import com.jalriren.protect.bean.Device;
import com.jalriren.protect.cache.CacheStoreKt;
import com.jalriren.protect.ui.CameraActivity;
import com.jalriren.protect.ui.OpenVipActivity;

import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public Context context;
    public List<Device> devices;
    public RecyclerView recyclerView;
    /**
     * The interface declares no methods; this field serves only as a gate in onClick and as the
     * route to the host activity.
     */
    public DeviceClickListener clickListener;
    /**
     * Only ever the most recently inflated row, replaced on each onCreateViewHolder call.
     */
    public View currentItemView;

    public interface DeviceClickListener {
    }

    public SelectAdapter(Context context, List<Device> devices) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes are shown once the adapter is
        // notified.
        this.devices = devices;
    }

    public void setDeviceClickListener(DeviceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<Device> getDevices() {
        return devices;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        currentItemView = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false);
        currentItemView.setOnClickListener(this);
        return new DeviceViewHolder(currentItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder itemViewHolder = (DeviceViewHolder) holder;
        itemViewHolder.ipText.setText(devices.get(position).getIp());
        // A reused row may have shown a camera, so the icon and colour start from the layout's.
        Glide.with(context).clear(itemViewHolder.icon);
        itemViewHolder.nameText.setTextColor(context.getColor(R.color.black));

        // getName must not return null; an empty name shows the unknown-device text instead.
        if (!devices.get(position).getName().isEmpty()) {
            String name = devices.get(position).getName();

            // onClick compares against the same exact string, so changing the label in one place
            // requires changing it in the other.
            if (name.equals("疑是摄像头")) {
                Glide.with(context)
                        .load(R.mipmap.ico_camera)
                        .into(itemViewHolder.icon);
                itemViewHolder.nameText.setTextColor(context.getColor(R.color.color_main));
                itemViewHolder.nameText.setText(devices.get(position).getName());
            } else {
                itemViewHolder.nameText.setText(devices.get(position).getName());
            }

        } else {
            itemViewHolder.nameText.setText("未知设备");
        }
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView ipText;
        public TextView nameText;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.item_icon);
            this.ipText = itemView.findViewById(R.id.item_ip);
            this.nameText = itemView.findViewById(R.id.item_name);

        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so that clicks arriving after detach are ignored and the adapter stops holding
        // the view.
        this.recyclerView = null;
    }

    @Override
    public void onClick(View v) {
        if (recyclerView == null || clickListener == null) return;

        // This works because the listener is set on the row root, which is a direct child of the
        // RecyclerView.
        int position = recyclerView.getChildAdapterPosition(v);
        // A row being removed or rebound has no position yet.
        if (position == RecyclerView.NO_POSITION) return;

        Device device = devices.get(position);
        // Throws ClassCastException if any other DeviceClickListener implementation was set.
        SelectListenerAdapter listener = (SelectListenerAdapter) clickListener;
        // Only suspected cameras open a screen; users without VIP are sent to the VIP page
        if (device.getName().equals("疑是摄像头")) {
            // VIP status is read at click time, so a change takes effect on the next tap without
            // rebinding.
            if (CacheStoreKt.getVipStatus()) {
                listener.host.activity.startActivity(new Intent(listener.host.activity, CameraActivity.class));
            } else {
                listener.host.activity.startActivity(new Intent(listener.host.activity, OpenVipActivity.class));
            }
        }
    }
}
