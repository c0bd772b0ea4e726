/*
 * Holder of eight String fields, all supplied at construction in declaration order. Each can then
 * be read or replaced through its own getter and setter.
 */
package com.welleno.emovifreelib.modelSend;

public class VoNotification {

    private String idReg;
    private String codEmpresa;
    private String toUser;
    private String mailFrom;
    private String subject;
    private String body;
    private String type;
    private String dateToSend;

    /**
     * The only constructor, so every instance created in Java code must pass all eight values.
     * Each is stored as given, null included. Because all parameters are String, swapping subject
     * and body still compiles and stores each in the other's field.
     */
    public VoNotification(String idReg, String codEmpresa, String toUser, String mailFrom, String subject, String body, String type, String dateToSend) {
        this.idReg = idReg;
        this.codEmpresa = codEmpresa;
        this.toUser = toUser;
        this.mailFrom = mailFrom;
        this.subject = subject;
        this.body = body;
        this.type = type;
        this.dateToSend = dateToSend;
    }

    public String getIdReg() {
        return idReg;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public String getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(String codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getMailFrom() {
        return mailFrom;
    }

    public void setMailFrom(String mailFrom) {
        this.mailFrom = mailFrom;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateToSend() {
        return dateToSend;
    }

    /**
     * dateToSend is kept as text; nothing here parses or checks its format.
     */
    public void setDateToSend(String dateToSend) {
        this.dateToSend = dateToSend;
    }
}
