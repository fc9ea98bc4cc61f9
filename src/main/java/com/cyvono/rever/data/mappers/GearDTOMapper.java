package com.cyvono.rever.data.mappers;

import com.cyvono.rever.data.model.GearBrandModel;
import com.cyvono.rever.data.model.GearItemDTO;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.data.model.GearTypeModel;

import io.reactivex.functions.Function;

/**
 * Turns a gear item from the server into an unsaved local GearItemModel. Type and brand are looked
 * up among the locally stored ones by remote id and stay null when not stored.
 */
public class GearDTOMapper implements Function<GearItemDTO, GearItemModel> {

    @Override
    public GearItemModel apply(GearItemDTO dto) {
        GearItemModel model = new GearItemModel();
        model.remoteId = dto.remoteId;
        model.name = dto.name;
        model.description = dto.description;
        model.photo = dto.photo;
        model.createdAt = dto.createdAt;
        model.updatedAt = dto.updatedAt;
        model.gearTypeModel = GearTypeModel.getByRemoteId(dto.gearTypeId);
        model.gearBrandModel = GearBrandModel.getByRemoteId(dto.gearBrandId);
        return model;
    }
}
