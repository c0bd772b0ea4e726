package com.welleno.emovifreelib.modelRecieve;

import com.google.gson.annotations.SerializedName;

/******************************************************************************
 * VoNotificationsUsers: Clase VO del modelo
 ******************************************************************************/

public class VoNotificationsUsers {
    /** Variables*/
    @SerializedName("idReg")
    private String idReg; //Id del registro en BBDD
    @SerializedName("EMFC_ID")
    private String listaId; //Id de la lista
    /**
     * This holds a single string for all the list's users, and this class does not split it.
     */
    @SerializedName("EMFC_USUARIOS_NOTIFICACIONES")
    private String listaUsuarios; //Usuarios de notificaciones de la lista

    /** Getters y setters**/
    public String getIdReg() {
        return idReg;
    }

    public String getListaId() {
        return listaId;
    }

    public String getListaUsuarios() {
        return listaUsuarios;
    }

    public void setIdReg(String idReg) {
        this.idReg = idReg;
    }

    public void setListaId(String listaId) {
        this.listaId = listaId;
    }

    public void setListaUsuarios(String listaUsuarios) {
        this.listaUsuarios = listaUsuarios;
    }
}
