/*
 * Holds path patterns for two resource trees, enums of resource and id kinds, and a matcher for
 * subscription items. A ResourceUrl classifies its id string once, at construction, into an
 * IDType. For PLACE ids, and for VIID ids, it also records a six-character place code. match then
 * tests a SubscribeItem against the id in the way that type calls for, and makeUrl fills an id
 * into a pattern.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.subscribe.vo.SubscribeItem;

public class ResourceUrl
{
	public static interface VIAS
	{
		String ALL = "/VIAS";
		String ALL_System = ALL + "/System";
		String ALL_Tasks = ALL + "/Tasks";
		String ALL_TaskStatuses = ALL + "/TaskStatuses";
		String ALL_TaskControls = ALL + "/TaskControls";
		String ALL_AnalysisRules = ALL + "/AnalysisRules";
		String ALL_SystemCapability = ALL + "/SystemCapability";
	}
	
	public static interface VIID
	{
		String ALL = "/VIID";
		String ALL_VIIDServers = ALL + "/VIIDServers";
		String ALL_APEs = ALL + "/APEs";
		String ALL_APSs = ALL + "/APSs";
		String ALL_Tollgates = ALL + "/Tollgates";
		String ALL_Lanes = ALL + "/Lanes";
		String ALL_VideoSlices = ALL + "/VideoSlices";
		String ALL_Images = ALL + "/Images";
		String ALL_Files = ALL + "/Files";
		String ALL_Persons = ALL + "/Persons";
		String ALL_Faces = ALL + "/Faces";
		String ALL_MotorVehicles = ALL + "/MotorVehicles";
		String ALL_NonMotorVehicles = ALL + "/NonMotorVehicles";
		String ALL_Things = ALL + "/Things";
		String ALL_Scenes = ALL + "/Scenes";
		String ALL_Cases = ALL + "/Cases";
		String ALL_Dispositions = ALL + "/Dispositions";
		String ALL_DispositionNotifications = ALL + "/DispositionNotifications";
		String ALL_Subscribes = ALL + "/Subscribes";
		String ALL_SubscribeNotifications = ALL + "/SubscribeNotifications";
		String ALL_AnalysisRules = ALL + "/AnalysisRules";
		String ALL_VideoLabels = ALL + "/VideoLabels";
		
		/**
		 * Patterns ending in %s take an id through makeUrl; makeUrl(VideoSlicesInfo, "42") gives
		 * /VIID/VideoSlices/42/Info.
		 */
		String VideoSlices = ALL_VideoSlices + "/%s";
		String VideoSlicesInfo = VideoSlices + "/Info";
		String VideoSlicesData = VideoSlices + "/Data";
		String Images = ALL_Images + "/%s";
		String ImagesInfo = Images + "/Info";
		String ImagesData = Images + "/Data";
		String Files = ALL_Files + "/%s";
		String FilesInfo = Files + "/Info";
		String FilesData = Files + "/Data";
		String Persons = ALL_Persons + "/%s";
		String Faces = ALL_Faces + "/%s";
		String MotorVehicles = ALL_MotorVehicles + "/%s";
		String NonMotorVehicles = ALL_NonMotorVehicles + "/%s";
		String Things = ALL_Things + "/%s";
		String Scenes = ALL_Scenes + "/%s";
		String Cases = ALL_Cases + "/%s";
		String CasesInfo = Cases + "/Info";
		String Dispositions = ALL_Dispositions + "/%s";
		String DispositionNotifications = ALL_DispositionNotifications + "/%s";
		String Subscribes = ALL_Subscribes + "/%s";
		String SubscribeNotifications = ALL_SubscribeNotifications + "/%s";
		String AnalysisRules = ALL_AnalysisRules + "/%s";
		String VideoLabels = ALL_VideoLabels + "/%s";
	}
	
	public enum UrlType
	{
		Unknow,
		VIID_ALL,
		VIAS_ALL,
		VIIDServers,
		APEs,
		APSs,
		Tollgates,
		Lanes,
		VideoSlices,
		Images,
		Files,
		Persons,
		Faces,
		MotorVehicles,
		NonMotorVehicles,
		Things,
		Scenes,
		Cases,
		Dispositions,
		DispositionNotifications,
		Subscribes,
		SubscribeNotifications,
		AnalysisRules,
		VideoLabels,
		WifiDetector,
		Illegals,
		Rfids,
		Mobiles,
		CasesInfo
	}
	
	public enum IDType
	{
		ALL,
		ID, 
		PLACE,
		DEVICE,
		VIID,
		TOLLGATE,
	}
	
	private IDType idType;
	private String id;
	private String placeCode;
	/**
	 * Shared instance with an empty id and type ALL, so it matches every item; its placeCode stays
	 * null.
	 */
	public static final ResourceUrl ALL = new ResourceUrl();
	
	/**
	 * Classification by length: an empty id is ALL, and an id of up to six characters is PLACE. An
	 * id of exactly DeviceID.LEN characters is decided by its parsed device type, and any other
	 * length is a plain ID.
	 */
	private void checkIdType(String id){
		this.id = id;
		idType = StringUtils.isEmpty(id) ? IDType.ALL : (id.length() <= 6 ? IDType.PLACE : (id.length() == DeviceID.LEN ? 
				checkIdType(DeviceID.tryParse(id)) : IDType.ID));
        switch (idType){
            case PLACE:
                placeCode = id;
                break;
            case VIID:
                // Only ids longer than six characters reach this case, so taking the first six is
                // in range.
                placeCode = id.substring(0,6);
                break;
            case DEVICE:
            default:
                break;
        }
	}
	
	/**
	 * An id of the right length that DeviceID cannot parse falls back to a plain ID. VIID is
	 * checked before TOLLGATE, and every other device kind is DEVICE.
	 */
	private IDType checkIdType(final DeviceID deviceID) {
		if(deviceID == null) return IDType.ID;
		final DeviceID.DeviceType deviceType = deviceID.getDeviceType();
		if(deviceType.isSameAs(DeviceID.DeviceType.VIID)){
			return IDType.VIID;
		}else if(deviceType.isSameAs(DeviceID.DeviceType.TOLLGATE)) {
			return IDType.TOLLGATE;
		}
		return IDType.DEVICE;
	}

	/**
	 * localViid must not be null. An id equal to it becomes ALL after classification, so fields
	 * already set by checkIdType, such as placeCode, are kept.
	 */
	public ResourceUrl(String id, String localViid)
	{
		checkIdType(id);
		if(localViid.equals(id)){
			idType = IDType.ALL;
		}
	}
	
	private ResourceUrl()
	{
		this.id = "";
		idType = IDType.ALL;
	}
	
	public boolean match(SubscribeItem sub)
	{
		switch(idType){
			case ALL: return true;
			// Prefix match: the id 440100 is a PLACE, and it matches an item whose notification
			// object id begins with 440100.
			case PLACE: return sub.notificationObjectID().startsWith(placeCode);
			case DEVICE: return sub.notificationObjectID().startsWith(id);
			case VIID: return id.equals(sub.getOwner());
            case TOLLGATE: return id.equals(sub. getTollgateID());
            // A plain ID compares the whole notification object id, ignoring case.
            default: return id.equalsIgnoreCase(sub.notificationObjectID());
		}
	}
	
	public static String makeUrl(String url, String param)
	{
		return String.format(url, param);
	}

	public String getId()
	{
		return id;
	}

	public IDType getIdType()
	{
		return idType;
	}

	public String getPlaceCode()
	{
		return placeCode;
	}
}
