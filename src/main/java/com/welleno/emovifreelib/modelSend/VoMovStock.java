/*
 * Record mapped to JSON by Gson, whose @SerializedName keys fix the wire names independently of
 * the Java field names; all keys are upper-case except idReg. Instances come from the no-arg
 * constructor, which Gson can use when reading, or from three constructors that each fill a
 * different subset of fields. Every field also has a getter and setter. Numeric fields are
 * primitives, so any that are not set read as 0 and are written out as 0. String fields that are
 * not set stay null, and Gson's default settings leave them out of the output.
 */
package com.welleno.emovifreelib.modelSend;

import com.google.gson.annotations.SerializedName;

public class VoMovStock {


    /**
     * Renaming a Java field here does not change its JSON key, but editing the annotation string
     * does. On read, Gson ignores any key that has no matching annotation.
     */
    @SerializedName("COD_GRUPO_ARTICULO")
    private String codeGroupArticle;
    @SerializedName("COD_ARTICULO")
    private String codeArticle;
    @SerializedName("FEC_MOVTO")
    private String codeDateMov;
    /**
     * quantity is a primitive double, so a missing CANTIDAD key leaves it 0.0 after reading, which
     * looks the same as an explicit zero.
     */
    @SerializedName("CANTIDAD")
    private double quantity;
    /**
     * codRonda and codPunto are filled only by the six-argument constructor or by their setters.
     * The ten- and thirty-one-argument constructors leave them null.
     */
    @SerializedName("MOV_COD_RONDA")
    private String codRonda;
    @SerializedName("MOV_COD_PUNTO")
    private String codPunto;

    @SerializedName("COD_ALMACEN")
    private String codeAlmacen;
    @SerializedName("TIPO_MVTO")
    private String codeTypeMov;
    @SerializedName("MOV_EMP")
    private String movCompany;
    @SerializedName("MOV_DELEG")
    private String movDeleg;
    @SerializedName("MOV_CTRT")
    private String movCtrt;
    @SerializedName("MOV_SERV")
    private String movServ;


    /**
     * This key is lower-case idReg, unlike the others, so the JSON key matches the Java field
     * name.
     */
    @SerializedName("idReg")
    private String idReg;
    @SerializedName("CANTIDAD_2")
    private double quantity2;
    @SerializedName("PRECIO_MEDIO_DV1")
    private double priceMiddleDv1;
    @SerializedName("PRECIO_MEDIO_DV2")
    private double priceMiddleDv2;
    @SerializedName("PRECIO_MOV_D1")
    private double priceMovD1;
    /**
     * The field priceMov2 carries the PRECIO_MOV_D2 key. Its accessors follow the Java name,
     * getPriceMov2 and setPriceMov2, not the D2 pattern of priceMiddleDv2 or impMovD2.
     */
    @SerializedName("PRECIO_MOV_D2")
    private double priceMov2;
    @SerializedName("NUM_DOC")
    private String numDoc;
    @SerializedName("ORIGEN")
    private String origen;
    @SerializedName("DESTINO")
    private String destiny;
    @SerializedName("IMP_MOVTO_D1")
    private double impMovD1;
    @SerializedName("IMP_MOVTO_D2")
    private double impMovD2;
    @SerializedName("COD_LOTE")
    private String codLote;
    @SerializedName("COD_UBICACION")
    private String ubicacion;
    @SerializedName("PROCEDENCIA")
    private String procedence;
    @SerializedName("OBSERVACIONES")
    private String obs;
    @SerializedName("CANT_EXIS")
    private double cantExis;
    @SerializedName("ENT_SAL")
    private double entSal;
    @SerializedName("EDITADO")
    private String edited;
    @SerializedName("HORA")
    private String hour;
    /**
     * The only int field; the other numbers are double. Like them, it reads as 0 when the key is
     * absent.
     */
    @SerializedName("MOV_ID_CONTABILIDAD")
    private int movIdContability;
    @SerializedName("MOV_KEYS_ORIGEN")
    private String movKeysOri;

    /**
     * Gson can build instances through this constructor when reading JSON, so each field keeps its
     * default (null or 0) unless a matching key is present.
     */
    public VoMovStock() {
    }

    /**
     * Fills six fields, with codeArticle as the second parameter. Every other field stays null or
     * 0.
     */
    public VoMovStock(String codeGroupArticle, String codeArticle, String codeDateMov, double quantity, String codRonda, String codPunto) {
        this.codeGroupArticle = codeGroupArticle;
        this.codeArticle = codeArticle;
        this.codeDateMov = codeDateMov;
        this.quantity = quantity;
        this.codRonda = codRonda;
        this.codPunto = codPunto;
    }

    // STOCK FIELDS
    public VoMovStock(String codeGroupArticle, String codeAlmacen, String codeArticle, String codeDateMov,
                      String codeTypeMov, double quantity, String movCompany, String movDeleg,
                      String movCtrt, String movServ) {
        // Parameter order here differs from the six-argument constructor: the second String is
        // codeAlmacen, not codeArticle. With arguments ("G", "A", "D", ...), the six-argument form
        // stores "A" as codeArticle, while this form stores "A" as codeAlmacen and takes
        // codeArticle from "D". idReg, codRonda, codPunto and the price and amount fields stay
        // unset.
        this.codeGroupArticle = codeGroupArticle;
        this.codeAlmacen = codeAlmacen;
        this.codeArticle = codeArticle;
        this.codeDateMov = codeDateMov;
        this.codeTypeMov = codeTypeMov;
        this.quantity = quantity;
        this.movCompany = movCompany;
        this.movDeleg = movDeleg;
        this.movCtrt = movCtrt;
        this.movServ = movServ;
    }


    /**
     * Sets 31 fields, starting idReg, group, almacen, article, date, type and ending movKeysOri,
     * movCtrt, movServ. This order matches neither the field declarations nor the other
     * constructors. Passing a String where a number belongs will not compile, but swapping two
     * Strings, or two doubles such as priceMovD1 and priceMov2, compiles and stores the values in
     * the wrong fields.
     */
    public VoMovStock(String idReg, String codeGroupArticle, String codeAlmacen, String codeArticle, String codeDateMov, String codeTypeMov, double quantity, double quantity2, double priceMiddleDv1, double priceMiddleDv2, double priceMovD1, double priceMov2, String numDoc, String origen, String destiny, double impMovD1, double impMovD2, String codLote, String ubicacion, String procedence, String obs, double cantExis, double entSal, String edited, String hour, String movCompany, String movDeleg, int movIdContability, String movKeysOri, String movCtrt, String movServ) {
        this.idReg = idReg;
        this.codeGroupArticle = codeGroupArticle;
        this.codeAlmacen = codeAlmacen;
        this.codeArticle = codeArticle;
        this.codeDateMov = codeDateMov;
        this.codeTypeMov = codeTypeMov;
        this.quantity = quantity;
        this.quantity2 = quantity2;
        this.priceMiddleDv1 = priceMiddleDv1;
        this.priceMiddleDv2 = priceMiddleDv2;
        this.priceMovD1 = priceMovD1;
        this.priceMov2 = priceMov2;
        this.numDoc = numDoc;
        this.origen = origen;
        this.destiny = destiny;
        this.impMovD1 = impMovD1;
        this.impMovD2 = impMovD2;
        this.codLote = codLote;
        this.ubicacion = ubicacion;
        this.procedence = procedence;
        this.obs = obs;
        this.cantExis = cantExis;
        this.entSal = entSal;
        this.edited = edited;
        this.hour = hour;
        this.movCompany = movCompany;
        this.movDeleg = movDeleg;
        this.movIdContability = movIdContability;
        this.movKeysOri = movKeysOri;
        this.movCtrt = movCtrt;
        this.movServ = movServ;
    }

    /**
     * Getters return stored values directly: unset numbers come back as 0 and unset Strings as
     * null.
     */
    public String getIdReg() {
        return idReg;
    }

    public String getCodeGroupArticle() {
        return codeGroupArticle;
    }

    public String getCodeAlmacen() {
        return codeAlmacen;
    }

    public String getCodeArticle() {
        return codeArticle;
    }

    public String getCodeDateMov() {
        return codeDateMov;
    }

    public String getCodeTypeMov() {
        return codeTypeMov;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getQuantity2() {
        return quantity2;
    }

    public double getPriceMiddleDv1() {
        return priceMiddleDv1;
    }

    public double getPriceMiddleDv2() {
        return priceMiddleDv2;
    }

    public double getPriceMovD1() {
        return priceMovD1;
    }

    public double getPriceMov2() {
        return priceMov2;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public String getOrigen() {
        return origen;
    }

    public String getDestiny() {
        return destiny;
    }

    public double getImpMovD1() {
        return impMovD1;
    }

    public double getImpMovD2() {
        return impMovD2;
    }

    public String getCodLote() {
        return codLote;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public String getProcedence() {
        return procedence;
    }

    public String getObs() {
        return obs;
    }

    public double getCantExis() {
        return cantExis;
    }

    public double getEntSal() {
        return entSal;
    }

    public String getEdited() {
        return edited;
    }

    public String getHour() {
        return hour;
    }

    public String getMovCompany() {
        return movCompany;
    }

    public String getMovDeleg() {
        return movDeleg;
    }

    public int getMovIdContability() {
        return movIdContability;
    }

    public String getMovKeysOri() {
        return movKeysOri;
    }

    public String getMovCtrt() {
        return movCtrt;
    }

    public String getMovServ() {
        return movServ;
    }

    public String getCodRonda() {
        return codRonda;
    }

    public String getCodPunto() {
        return codPunto;
    }

    /**
     * Setters assign without validation, so negative or NaN doubles and null Strings are stored as
     * given.
     */
    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public void setCodeGroupArticle(String codeGroupArticle) {
        this.codeGroupArticle = codeGroupArticle;
    }

    public void setCodeAlmacen(String codeAlmacen) {
        this.codeAlmacen = codeAlmacen;
    }

    public void setCodeArticle(String codeArticle) {
        this.codeArticle = codeArticle;
    }

    public void setCodeDateMov(String codeDateMov) {
        this.codeDateMov = codeDateMov;
    }

    public void setCodeTypeMov(String codeTypeMov) {
        this.codeTypeMov = codeTypeMov;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setQuantity2(double quantity2) {
        this.quantity2 = quantity2;
    }

    public void setPriceMiddleDv1(double priceMiddleDv1) {
        this.priceMiddleDv1 = priceMiddleDv1;
    }

    public void setPriceMiddleDv2(double priceMiddleDv2) {
        this.priceMiddleDv2 = priceMiddleDv2;
    }

    public void setPriceMovD1(double priceMovD1) {
        this.priceMovD1 = priceMovD1;
    }

    public void setPriceMov2(double priceMov2) {
        this.priceMov2 = priceMov2;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setImpMovD1(double impMovD1) {
        this.impMovD1 = impMovD1;
    }

    public void setImpMovD2(double impMovD2) {
        this.impMovD2 = impMovD2;
    }

    public void setCodLote(String codLote) {
        this.codLote = codLote;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public void setProcedence(String procedence) {
        this.procedence = procedence;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public void setCantExis(double cantExis) {
        this.cantExis = cantExis;
    }

    public void setEntSal(double entSal) {
        this.entSal = entSal;
    }

    public void setEdited(String edited) {
        this.edited = edited;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMovCompany(String movCompany) {
        this.movCompany = movCompany;
    }

    public void setMovDeleg(String movDeleg) {
        this.movDeleg = movDeleg;
    }

    public void setMovIdContability(int movIdContability) {
        this.movIdContability = movIdContability;
    }

    public void setMovKeysOri(String movKeysOri) {
        this.movKeysOri = movKeysOri;
    }

    public void setMovCtrt(String movCtrt) {
        this.movCtrt = movCtrt;
    }

    public void setMovServ(String movServ) {
        this.movServ = movServ;
    }

    /**
     * The only way to give codRonda and codPunto values on an instance built by the ten- or
     * thirty-one-argument constructors.
     */
    public void setCodRonda(String codRonda) {
        this.codRonda = codRonda;
    }

    public void setCodPunto(String codPunto) {
        this.codPunto = codPunto;
    }
}
