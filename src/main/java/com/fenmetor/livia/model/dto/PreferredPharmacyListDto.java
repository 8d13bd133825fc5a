/*
 * Describes one preferred pharmacy (id, image, name, QR code, address) read from JSON, with
 * getters and setters, and MAP copies it into a PreferredItem. Lists of these appear in
 * OrdersStatisticsDTO as the pending preferred pharmacies.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PreferredItem;

import rx.functions.Func1;

public class PreferredPharmacyListDto extends BaseDTO {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The QR code is kept as the string the JSON sends and is copied as is.
     */
    @Expose
    @SerializedName("pharm_qr_code")
    private String pharmQrCode;

    /**
     * The JSON key physical_address is stored as pharmacyAddress and handed to the builder through
     * setPhysicalAddress.
     */
    @Expose
    @SerializedName("physical_address")
    private String pharmacyAddress;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPharmQrCode() {
        return pharmQrCode;
    }

    public void setPharmQrCode(String pharmQrCode) {
        this.pharmQrCode = pharmQrCode;
    }

    public String getPharmacyAddress() {
        return pharmacyAddress;
    }

    public void setPharmacyAddress(String pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }

    /**
     * Copies the five fields without defaults, so a missing value stays null; its parameter is
     * named order, though it receives a pharmacy entry.
     */
    public static Func1<PreferredPharmacyListDto, PreferredItem> MAP = new Func1<PreferredPharmacyListDto, PreferredItem>() {
        @Override
        public PreferredItem call(PreferredPharmacyListDto order) {
            PreferredItem.PreferredItemBuilder builder = PreferredItem.builder();

            builder.setId(order.id);
            builder.setName(order.name);
            builder.setImage(order.image);
            builder.setPharmQrCode(order.pharmQrCode);
            builder.setPhysicalAddress(order.pharmacyAddress);

            return builder.build();
        }
    };
}
