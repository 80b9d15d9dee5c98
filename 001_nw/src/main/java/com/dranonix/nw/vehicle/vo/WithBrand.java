/*
 * Getters and setters for a vehicle's brand code, model and style text.
 */
package com.dranonix.nw.vehicle.vo;

public interface WithBrand {
    int getVehicleBrand();
    String getVehicleModel();
    String getVehicleStyles();

    void setVehicleBrand(int vehicleBrand);
    void setVehicleModel(String vehicleModel);
    void setVehicleStyles(String vehicleStyles);
}
