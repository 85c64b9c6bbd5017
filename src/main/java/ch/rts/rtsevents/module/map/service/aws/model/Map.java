/*
 * Holds the map configuration that Gson builds from the JSON body of GET /map/{shortname}, the
 * type RTSMapsProxyClient.mapShortnameGet returns. Each field is bound to the JSON key named in
 * its @SerializedName, the nested objects map onto the sibling model classes, and a key missing
 * from the response leaves its field null.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shares its simple name with java.util.Map, so code in this package that needs both must write
 * one of them fully qualified.
 */
public class Map  {

    @SerializedName("shortName")
    private String shortName = null;
    @SerializedName("version")
    private BigDecimal version = null;
    @SerializedName("color")
    private MapColor color = null;
    @SerializedName("constant")
    private MapTabItemConstant constant = null;
    @SerializedName("data")
    private MapData data = null;
    @SerializedName("image")
    private MapImage image = null;
    /**
     * Tabs keep the order of the JSON array; the list is stored by reference, so the getter hands
     * out this same list, not a copy.
     */
    @SerializedName("availableTabs")
    private List<MapTab> availableTabs = null;


    public String getShortName() {
        return shortName;
    }
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    public BigDecimal getVersion() {
        return version;
    }
    public void setVersion(BigDecimal version) {
        this.version = version;
    }
    public MapColor getColor() {
        return color;
    }
    public void setColor(MapColor color) {
        this.color = color;
    }
    public MapTabItemConstant getConstant() {
        return constant;
    }
    public void setConstant(MapTabItemConstant constant) {
        this.constant = constant;
    }
    public MapData getData() {
        return data;
    }
    public void setData(MapData data) {
        this.data = data;
    }
    public MapImage getImage() {
        return image;
    }
    public void setImage(MapImage image) {
        this.image = image;
    }
    public List<MapTab> getAvailableTabs() {
        return availableTabs;
    }
    public void setAvailableTabs(List<MapTab> availableTabs) {
        this.availableTabs = availableTabs;
    }
}
