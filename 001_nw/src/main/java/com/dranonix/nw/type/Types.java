package com.dranonix.nw.type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The VIID field types. Each annotation marks a field with one TypeDefine rule, read through its
 * value(): the ID types check the length of their ID class, coordinates their range, and the
 * code tables stay open, so that no valid value is dropped from the JSON.
 */
public final class Types {
    private Types() {
    }

    /** On String fields: AcneStain. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AcneStainType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: Alias×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AliasType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: ActionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AnalysisActionType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: AnalysisRuleID. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AnalysisRuleIDType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = com.dranonix.nw.analysis.vo.AnalysisRuleID.LEN);
    }

    /** On String fields: Appendant×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AppendageType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: Attitude. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AttitudeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: AudioCodedFormat. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AudioCodeFormatType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: FilmColor×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface AutoFoilColorType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: BagStyle×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BagStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: Data×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Base64Binary {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: SourceID×7, ImageID×2, VideoImageID×2, FileID, WifiDeviceDataID, SourceVideoID, OriginI.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BasicObjectIdType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = BasicObjectId.LEN);
    }

    /** On int fields: Behavior. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BehaviorType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: BodyFeature. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BodyFeatureType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: BodySpeciallMark×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BodySpeciallMarkType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: BodyType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BodyType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: IsDriver×2, IsForeigner×2, IsSuspectedTerrorist×2, IsCriminalInvolved×2, IsDetainees×2,.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Bool3Type {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: Best, Repeat. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BoolIntType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: HasPlate×3, IsDecked×3, IsAltered×3, IsCovered×2, IsModified×2, IsSuspicious×2, ValidDa.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BoolType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: BrandReliability×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BrandReliabilityType {
        TypeDefine.Range value() default @TypeDefine.Range;
    }

    /** On String fields: NotificationID×2, SubscribeID×2, DispositionID×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface BusinessObjectIdType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = BusinessObjectId.LEN);
    }

    /** On String fields: CaseAbstract. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseAbstractType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: CaseCategory. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseCategoryType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: CaseEvidenceType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseEvidenceType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: CaseLinkMark. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseLinkMarkType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: CaseName. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseNameType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: CaseID, ParentCaseId. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseObjectIdType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = CaseObjectId.LEN);
    }

    /** On int fields: State. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CaseStateType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: CityPass×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CityPassType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: CoatLength. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CoatLengthType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: CoatStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CoatStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: CoatTexture×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CoatTexture {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: PlateColor×5, VehicleColor×4, CoatColor×3, HairColor×2, RespiratorColor×2, CapColor×2, .... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ColorType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: StatusCode. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ConfirmStatusType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: CorpseConditionCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CorpseConditionCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: CrimeCharacterCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CrimeCharacterCodeType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: CrimeMethod×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CrimeMethodType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: CriminalInvolvedSpecilisationCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface CriminalInvolvedSpecilisationCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: Source, ImageSource, VideoSource. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DataSourceType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On LocalDateTime fields: PassTime×5, CurrentTime×5, BeginTime×4, EndTime×4, AppearTime×4, DisappearTime×4, Entry.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DateTimeType {
        TypeDefine.DateTime value() default @TypeDefine.DateTime;
    }

    /** On int fields: PopulationDensity, DenseDegree. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DenseDegreeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: HitMarkInfo×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DentInfoType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: DetaineesIdentity×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DetaineesIdentityType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: DetaineesSpecialIdentity×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DetaineesSpecialIdentityType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: DetentionHouseCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DetentionHouseCodeType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: DeviceID×23, TollgateID×11, VIIDServerID×3, ApeID×3, Owner×3, StartTollgateID×2, StartD.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DeviceIDType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = DeviceID.LEN);
    }

    /** On String fields: Name×6, DeviceName, ServerName. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DeviceNameType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: DispositionCategory_2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DispositionCategoryType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: DispositionRange. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DispositionRangeType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: DispositionStatus_2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DispositionStatusType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: DrivingStatusCode×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface DrivingStatusCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: PassportType×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EnPassportType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: EscapedCriminalNumber×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EscapedCriminalNumberType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: EthicCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EthicCodeType {
        TypeDefine.EnumStr value() default @TypeDefine.EnumStr(array = {});
    }

    /** On int fields: EventLevel. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EventLevelType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: EventSort×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EventType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On String fields: EvidenceType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EvidenceType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: EyebrowStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface EyebrowStyleType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: DriverFaceCover, CopilotFaceCover. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FaceCoverType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: FaceStyle×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FaceStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: FacialFeature×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FacialFeatureType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: FieldCondition. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FieldConditionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: FileName. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FileNameType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: FirearmsAmmunitionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FirearmsAmmunitionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: FreckleBirthmark. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FreckleBirthmarkType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: VehicleFrontItem×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FrontThingType {
        TypeDefine.EnumInts value() default @TypeDefine.EnumInts(array = {});
    }

    /** On int fields: FunctionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface FunctionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: GenderCode×3, DriverGender×2, CopilotGender×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface GenderType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: GlassStyle×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface GlassesStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: Direction×6, MonitorDirection. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HDirectionType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: HabitualMovement. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HabitualActionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: HairStyle×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HairStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: CapStyle×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HatStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: HorizontalShotDirection×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HorizontalShotType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: Humidity. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface HumidityType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: IDType×2, CollectorIDType×2, EntryClerkIDType×2, WitnessIDType, CreatorIDType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IDType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: IPAddr×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IPAddrType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: IPV6Addr×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IPV6AddrType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: IDNumber×4, CollectorID×2, EntryClerkID×2, WitnessIDs, CreatorID. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IdNumberType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: Illumination. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IlluminationType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: Illustration. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface IllustrationType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: MotorVehicleID×4, FaceID, PersonID, RFID, WifiUserDataID, WifiDeviceGPSID, SceneID, Thi.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ImageCntObjectIdType {
        TypeDefine.LongUIID value() default @TypeDefine.LongUIID(len = ImageCntObjectId.LEN);
    }

    /** On String fields: FileFormat×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ImageFormatType {
        TypeDefine.EnumStr value() default @TypeDefine.EnumStr(array = {});
    }

    /** On int fields: Type. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ImageType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: ImmigrantTypeCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ImmigrantTypeCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: InfoKind×10. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface InfoType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: InjuredDegree×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface InjuredDegreeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: InvolvedObjType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface InvolvedObjType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: JobCategory×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface JobCategoryType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: Keyword×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface KeywordType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On double fields: Latitude×14, ShotPlaceLatitude×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface LatitudeType {
        TypeDefine.Float6 value() default @TypeDefine.Float6(min = -90, max = 90);
    }

    /** On String fields: LipStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface LipStyleType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On double fields: Longitude×14, ShotPlaceLongitude×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface LongitudeType {
        TypeDefine.Float6 value() default @TypeDefine.Float6(min = -180, max = 180);
    }

    /** On int fields: MemberTypeCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface MemberTypeCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: Model×2, CameraVersion. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ModelType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: MustacheStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface MustacheStyleType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On String fields: Name×4, ApplicantName×2, CollectorName×2, EntryClerk×2, SubmiterName, WitnessName, Crea.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface NameType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: NationalityCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface NationalityCodeType {
        TypeDefine.EnumStr value() default @TypeDefine.EnumStr(array = {});
    }

    /** On String fields: NoseStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface NoseStyleType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: OperateType×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface OperateType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On String fields: OrgCode×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface OrgCodeType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: ApplicantOrg×2, CollectorOrg×2, EntryClerkOrg×2, SubmiterOrg, SubscribeCancelOrg, Perso.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface OrgType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: OtherFeature. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface OtherFeatureType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: TrousersLen. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PantsLengthType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: TrousersStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PantsStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: Password. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PasswordType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: Status. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PersonStatusType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: PhotoDirection×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PhotoDirectionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: PhysicalFeature×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PhysicalFeatureType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: RangeID×10, PlaceCode×4, NativeCityCode×2, ResidenceAdminDivision×2, ChineseAccentCode×.... */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlaceCodeType {
        TypeDefine.Range value() default @TypeDefine.Range(min = 0, max = 999999);
    }

    /** On String fields: ShotPlaceFullAdress×2, PlaceFullAddress. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlaceFullAddressType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On String fields: PlaceType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlaceType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: PlateClass×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlateClassType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: IsCovered. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlateCoverType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: PlateNo×4, PlateNoAttach×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlateNoType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: PlateReliability×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PlateReliabilityType {
        TypeDefine.Range value() default @TypeDefine.Range;
    }

    /** On int fields: PositionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PositionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: LaneId, LaneNo. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PositiveInt {
        TypeDefine.Range value() default @TypeDefine.Range(min = 1);
    }

    /** On int fields: Gesture. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface PostureType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: QualityGrade×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface QualityGradeType {
        TypeDefine.Range value() default @TypeDefine.Range;
    }

    /** On String fields: VehicleRearItem×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RearThingType {
        TypeDefine.EnumInts value() default @TypeDefine.EnumInts(array = {});
    }

    /** On int fields: RoadAlignmentType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RoadAlignmentType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: RoadCoditionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RoadCoditionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: RoadJunctionSectionType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RoadJunctionSectionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: RoadLightingType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RoadLightingType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: RoadSurfaceType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RoadSurfaceType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: ScarDimple. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ScarDimpleType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: SceneType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SceneType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: SecurityLevel×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SecretLevelType {
        TypeDefine.Range value() default @TypeDefine.Range(min = 1);
    }

    /** On int fields: ShoesStyle. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ShoesStyleType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On double fields: Similar×2, Similaritydegree. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SimilarType {
        TypeDefine.Float value() default @TypeDefine.Float;
    }

    /** On int fields: SkinColor×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SkinColorType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On double fields: Speed×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SpeedType {
        TypeDefine.Float value() default @TypeDefine.Float;
    }

    /** On int fields: IsOnline×5, GPSInfo, Status. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface StatusType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On String fields: SubscribeDetail. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SubscribeDetailType {
        TypeDefine.EnumInts value() default @TypeDefine.EnumInts(array = {});
    }

    /** On int fields: SubscribeStatus. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SubscribeStatusType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On String fields: SuspectedTerroristNumber×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface SuspectedTerroristNumberType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: Propertiy. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ThingPropertyType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: TimeMode. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface TimeCorrectModeType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On int fields: TollgateCat. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface TollgateType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: TollgateCat2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface TollgateUseType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: ToolTraceType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ToolTraceType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: UsedName×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface UsedNameType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: UsingPropertiesCode×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface UsingPropertiesCodeType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: VehicleBrand×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VehicleBrandType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: VehicleClass×4. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VehicleClassType {
        TypeDefine.EnumStr value() default @TypeDefine.EnumStr(array = {});
    }

    /** On int fields: VehicleColorDepth×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VehicleColorDepthType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: VehicleModel×3. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VehicleModelType {
        TypeDefine.Str value() default @TypeDefine.Str;
    }

    /** On int fields: VerticalShotDirection×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VerticalShotType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: VictimType×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VictimType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }

    /** On int fields: CodedFormat. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VideoCodeFormatType {
        TypeDefine.EnumInt value() default @TypeDefine.EnumInt(array = {});
    }

    /** On String fields: FileFormat. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface VideoFormatType {
        TypeDefine.EnumStr value() default @TypeDefine.EnumStr(array = {});
    }

    /** On int fields: WIFIEncryptType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WIFIEncryptType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: WeatherType. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WeatherType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: WheelPrintedPattern×2. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WheelPrintedPatternType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On int fields: WindDirection. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WindDirectionType {
        TypeDefine.Enum99 value() default @TypeDefine.Enum99;
    }

    /** On String fields: WrinklePouch. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface WrinklePouchType {
        TypeDefine.EnumStrs value() default @TypeDefine.EnumStrs(array = {});
    }
}
