/*
 * Builds one database session that owns a separate DAO for each of 27 entity classes. The
 * constructor works in three phases. First it copies each shared DaoConfig and sets up that copy's
 * identity scope. Then it builds each DAO on its copy, and finally it registers each DAO under its
 * entity class. The DAOs and this session share only the per-session config copies, so clear() can
 * empty every entity cache at once without touching the shared map. Callers reach a DAO through a
 * typed getter, or through the base session's class-keyed lookup that registration fills.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import com.heytap.store.db.entity.AreaItem;
import com.heytap.store.db.entity.BaseServiceInfo;
import com.heytap.store.db.entity.DiscoveryItem;
import com.heytap.store.db.entity.ExposureEvent;
import com.heytap.store.db.entity.PostImage;
import com.heytap.store.db.entity.SearchRecord;
import com.heytap.store.db.entity.UserInfo;
import com.heytap.store.db.entity.category.CateProductEntity;
import com.heytap.store.db.entity.category.CategoryDataSizeEntity;
import com.heytap.store.db.entity.category.CategoryIconsEntity;
import com.heytap.store.db.entity.category.CategoryPositionEntuty;
import com.heytap.store.db.entity.home.HomeBannersEntity;
import com.heytap.store.db.entity.home.HomeIconsEntity;
import com.heytap.store.db.entity.home.HomeProductsEntity;
import com.heytap.store.db.entity.home.HomeServiceEntity;
import com.heytap.store.db.entity.home.HomeSubProductsEntity;
import com.heytap.store.db.entity.home.HomeSuperBannersEntity;
import com.heytap.store.db.entity.main.AnnounceBanners;
import com.heytap.store.db.entity.main.IconsLabelsEntity;
import com.heytap.store.db.entity.main.MainTabIconEntity;
import com.heytap.store.db.entity.message.MessageCenterEntity;
import com.heytap.store.db.entity.own.OwnMyAdEntity;
import com.heytap.store.db.entity.own.OwnMyServiseEntity;
import com.heytap.store.db.entity.own.ProductClickEntity;
import com.heytap.store.db.entity.search.SearchSkuIDEntity;
import com.heytap.store.db.entity.search.SearchTabEntity;
import com.heytap.store.db.entity.service.CustomerServiceEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs for one database handle and one identity-scope mode; every field is final and set
 * once in the constructor, so the set of entities is fixed for the life of the session.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies for the first group of 7 entities; each DAO below is built on the
     * matching copy, and clear() resets the identity scope held in these same objects.
     */
    private final DaoConfig areaItemDaoConfig;
    private final DaoConfig baseServiceInfoDaoConfig;
    private final DaoConfig discoveryItemDaoConfig;
    private final DaoConfig exposureEventDaoConfig;
    private final DaoConfig postImageDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    /**
     * Config copies for the remaining 20 entities, handled exactly like the first group; the split
     * into two groups carries through the DAO fields, construction, registration, clear() and the
     * getters, but nothing in the code treats the groups differently.
     */
    private final DaoConfig cateProductEntityDaoConfig;
    private final DaoConfig categoryDataSizeEntityDaoConfig;
    private final DaoConfig categoryIconsEntityDaoConfig;
    private final DaoConfig categoryPositionEntutyDaoConfig;
    private final DaoConfig homeBannersEntityDaoConfig;
    private final DaoConfig homeIconsEntityDaoConfig;
    private final DaoConfig homeProductsEntityDaoConfig;
    private final DaoConfig homeServiceEntityDaoConfig;
    private final DaoConfig homeSubProductsEntityDaoConfig;
    private final DaoConfig homeSuperBannersEntityDaoConfig;
    private final DaoConfig announceBannersDaoConfig;
    private final DaoConfig iconsLabelsEntityDaoConfig;
    private final DaoConfig mainTabIconEntityDaoConfig;
    private final DaoConfig messageCenterEntityDaoConfig;
    private final DaoConfig ownMyAdEntityDaoConfig;
    private final DaoConfig ownMyServiseEntityDaoConfig;
    private final DaoConfig productClickEntityDaoConfig;
    private final DaoConfig searchSkuIDEntityDaoConfig;
    private final DaoConfig searchTabEntityDaoConfig;
    private final DaoConfig customerServiceEntityDaoConfig;

    /**
     * One DAO per entity, in the same order as the configs; each is built from the config field of
     * the same name, so a DAO and its config always refer to the same identity scope.
     */
    private final AreaItemDao areaItemDao;
    private final BaseServiceInfoDao baseServiceInfoDao;
    private final DiscoveryItemDao discoveryItemDao;
    private final ExposureEventDao exposureEventDao;
    private final PostImageDao postImageDao;
    private final SearchRecordDao searchRecordDao;
    private final UserInfoDao userInfoDao;

    /**
     * DAOs for the second group of 20 entities, paired one to one with the config fields above.
     */
    private final CateProductEntityDao cateProductEntityDao;
    private final CategoryDataSizeEntityDao categoryDataSizeEntityDao;
    private final CategoryIconsEntityDao categoryIconsEntityDao;
    private final CategoryPositionEntutyDao categoryPositionEntutyDao;
    private final HomeBannersEntityDao homeBannersEntityDao;
    private final HomeIconsEntityDao homeIconsEntityDao;
    private final HomeProductsEntityDao homeProductsEntityDao;
    private final HomeServiceEntityDao homeServiceEntityDao;
    private final HomeSubProductsEntityDao homeSubProductsEntityDao;
    private final HomeSuperBannersEntityDao homeSuperBannersEntityDao;
    private final AnnounceBannersDao announceBannersDao;
    private final IconsLabelsEntityDao iconsLabelsEntityDao;
    private final MainTabIconEntityDao mainTabIconEntityDao;
    private final MessageCenterEntityDao messageCenterEntityDao;
    private final OwnMyAdEntityDao ownMyAdEntityDao;
    private final OwnMyServiseEntityDao ownMyServiseEntityDao;
    private final ProductClickEntityDao productClickEntityDao;
    private final SearchSkuIDEntityDao searchSkuIDEntityDao;
    private final SearchTabEntityDao searchTabEntityDao;
    private final CustomerServiceEntityDao customerServiceEntityDao;

    /**
     * Expects daoConfigMap to hold an entry for every DAO class used below; a missing key makes
     * get return null, and the chained clone() then throws NullPointerException before any DAO is
     * built. The type argument is applied to all 27 configs, so one session never mixes cached and
     * uncached entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db; the DAOs built below reach the database through their
        // configs, and the base class uses db for session-level work.
        super(db);

        // Every config follows the same two steps: clone the shared entry, then call initIdentityScope(type) on
        // the clone. Both steps must come before the matching DAO constructor below, because each
        // DAO receives the finished config. Keep the clone-then-initIdentityScope(type) order when adding an
        // entity.
        areaItemDaoConfig = daoConfigMap.get(AreaItemDao.class).clone();
        // With IdentityScopeType.None, greenDAO leaves the copy without an identity scope, so each
        // load builds a fresh object. With Session, it creates a cache that hands back the same
        // instance for the same key while this session lives.
        areaItemDaoConfig.initIdentityScope(type);

        baseServiceInfoDaoConfig = daoConfigMap.get(BaseServiceInfoDao.class).clone();
        baseServiceInfoDaoConfig.initIdentityScope(type);

        discoveryItemDaoConfig = daoConfigMap.get(DiscoveryItemDao.class).clone();
        discoveryItemDaoConfig.initIdentityScope(type);

        exposureEventDaoConfig = daoConfigMap.get(ExposureEventDao.class).clone();
        exposureEventDaoConfig.initIdentityScope(type);

        postImageDaoConfig = daoConfigMap.get(PostImageDao.class).clone();
        postImageDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // The second group starts here; every entry follows the same clone-then-init pair, and a
        // missing map entry for any of these classes fails the whole constructor.
        cateProductEntityDaoConfig = daoConfigMap.get(CateProductEntityDao.class).clone();
        cateProductEntityDaoConfig.initIdentityScope(type);

        categoryDataSizeEntityDaoConfig = daoConfigMap.get(CategoryDataSizeEntityDao.class).clone();
        categoryDataSizeEntityDaoConfig.initIdentityScope(type);

        categoryIconsEntityDaoConfig = daoConfigMap.get(CategoryIconsEntityDao.class).clone();
        categoryIconsEntityDaoConfig.initIdentityScope(type);

        categoryPositionEntutyDaoConfig = daoConfigMap.get(CategoryPositionEntutyDao.class).clone();
        categoryPositionEntutyDaoConfig.initIdentityScope(type);

        homeBannersEntityDaoConfig = daoConfigMap.get(HomeBannersEntityDao.class).clone();
        homeBannersEntityDaoConfig.initIdentityScope(type);

        homeIconsEntityDaoConfig = daoConfigMap.get(HomeIconsEntityDao.class).clone();
        homeIconsEntityDaoConfig.initIdentityScope(type);

        homeProductsEntityDaoConfig = daoConfigMap.get(HomeProductsEntityDao.class).clone();
        homeProductsEntityDaoConfig.initIdentityScope(type);

        homeServiceEntityDaoConfig = daoConfigMap.get(HomeServiceEntityDao.class).clone();
        homeServiceEntityDaoConfig.initIdentityScope(type);

        homeSubProductsEntityDaoConfig = daoConfigMap.get(HomeSubProductsEntityDao.class).clone();
        homeSubProductsEntityDaoConfig.initIdentityScope(type);

        homeSuperBannersEntityDaoConfig = daoConfigMap.get(HomeSuperBannersEntityDao.class).clone();
        homeSuperBannersEntityDaoConfig.initIdentityScope(type);

        announceBannersDaoConfig = daoConfigMap.get(AnnounceBannersDao.class).clone();
        announceBannersDaoConfig.initIdentityScope(type);

        iconsLabelsEntityDaoConfig = daoConfigMap.get(IconsLabelsEntityDao.class).clone();
        iconsLabelsEntityDaoConfig.initIdentityScope(type);

        mainTabIconEntityDaoConfig = daoConfigMap.get(MainTabIconEntityDao.class).clone();
        mainTabIconEntityDaoConfig.initIdentityScope(type);

        messageCenterEntityDaoConfig = daoConfigMap.get(MessageCenterEntityDao.class).clone();
        messageCenterEntityDaoConfig.initIdentityScope(type);

        ownMyAdEntityDaoConfig = daoConfigMap.get(OwnMyAdEntityDao.class).clone();
        ownMyAdEntityDaoConfig.initIdentityScope(type);

        ownMyServiseEntityDaoConfig = daoConfigMap.get(OwnMyServiseEntityDao.class).clone();
        ownMyServiseEntityDaoConfig.initIdentityScope(type);

        productClickEntityDaoConfig = daoConfigMap.get(ProductClickEntityDao.class).clone();
        productClickEntityDaoConfig.initIdentityScope(type);

        searchSkuIDEntityDaoConfig = daoConfigMap.get(SearchSkuIDEntityDao.class).clone();
        searchSkuIDEntityDaoConfig.initIdentityScope(type);

        searchTabEntityDaoConfig = daoConfigMap.get(SearchTabEntityDao.class).clone();
        searchTabEntityDaoConfig.initIdentityScope(type);

        customerServiceEntityDaoConfig = daoConfigMap.get(CustomerServiceEntityDao.class).clone();
        customerServiceEntityDaoConfig.initIdentityScope(type);

        // DAO construction starts only after all 27 configs are ready. Each DAO receives its own
        // config copy and this session, which lets it reach the session's other DAOs.
        areaItemDao = new AreaItemDao(areaItemDaoConfig, this);
        baseServiceInfoDao = new BaseServiceInfoDao(baseServiceInfoDaoConfig, this);
        discoveryItemDao = new DiscoveryItemDao(discoveryItemDaoConfig, this);
        exposureEventDao = new ExposureEventDao(exposureEventDaoConfig, this);
        postImageDao = new PostImageDao(postImageDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Second-group DAOs are built the same way; each constructor argument must be the config
        // of the same entity, or the DAO would read rows with the wrong table mapping.
        cateProductEntityDao = new CateProductEntityDao(cateProductEntityDaoConfig, this);
        categoryDataSizeEntityDao = new CategoryDataSizeEntityDao(categoryDataSizeEntityDaoConfig, this);
        categoryIconsEntityDao = new CategoryIconsEntityDao(categoryIconsEntityDaoConfig, this);
        categoryPositionEntutyDao = new CategoryPositionEntutyDao(categoryPositionEntutyDaoConfig, this);
        homeBannersEntityDao = new HomeBannersEntityDao(homeBannersEntityDaoConfig, this);
        homeIconsEntityDao = new HomeIconsEntityDao(homeIconsEntityDaoConfig, this);
        homeProductsEntityDao = new HomeProductsEntityDao(homeProductsEntityDaoConfig, this);
        homeServiceEntityDao = new HomeServiceEntityDao(homeServiceEntityDaoConfig, this);
        homeSubProductsEntityDao = new HomeSubProductsEntityDao(homeSubProductsEntityDaoConfig, this);
        homeSuperBannersEntityDao = new HomeSuperBannersEntityDao(homeSuperBannersEntityDaoConfig, this);
        announceBannersDao = new AnnounceBannersDao(announceBannersDaoConfig, this);
        iconsLabelsEntityDao = new IconsLabelsEntityDao(iconsLabelsEntityDaoConfig, this);
        mainTabIconEntityDao = new MainTabIconEntityDao(mainTabIconEntityDaoConfig, this);
        messageCenterEntityDao = new MessageCenterEntityDao(messageCenterEntityDaoConfig, this);
        ownMyAdEntityDao = new OwnMyAdEntityDao(ownMyAdEntityDaoConfig, this);
        ownMyServiseEntityDao = new OwnMyServiseEntityDao(ownMyServiseEntityDaoConfig, this);
        productClickEntityDao = new ProductClickEntityDao(productClickEntityDaoConfig, this);
        searchSkuIDEntityDao = new SearchSkuIDEntityDao(searchSkuIDEntityDaoConfig, this);
        searchTabEntityDao = new SearchTabEntityDao(searchTabEntityDaoConfig, this);
        customerServiceEntityDao = new CustomerServiceEntityDao(customerServiceEntityDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic calls such
        // as insert(entity) or load(Class, key) can find the right DAO from an object's class.
        // Registration must come after construction because it stores the built DAO instances.
        registerDao(AreaItem.class, areaItemDao);
        registerDao(BaseServiceInfo.class, baseServiceInfoDao);
        registerDao(DiscoveryItem.class, discoveryItemDao);
        registerDao(ExposureEvent.class, exposureEventDao);
        registerDao(PostImage.class, postImageDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(UserInfo.class, userInfoDao);

        // Second-group registrations. Each entity class appears once; an entity class left out
        // here can still be used through its getter, but the base session's class-based calls have
        // no DAO for it.
        registerDao(CateProductEntity.class, cateProductEntityDao);
        registerDao(CategoryDataSizeEntity.class, categoryDataSizeEntityDao);
        registerDao(CategoryIconsEntity.class, categoryIconsEntityDao);
        registerDao(CategoryPositionEntuty.class, categoryPositionEntutyDao);
        registerDao(HomeBannersEntity.class, homeBannersEntityDao);
        registerDao(HomeIconsEntity.class, homeIconsEntityDao);
        registerDao(HomeProductsEntity.class, homeProductsEntityDao);
        registerDao(HomeServiceEntity.class, homeServiceEntityDao);
        registerDao(HomeSubProductsEntity.class, homeSubProductsEntityDao);
        registerDao(HomeSuperBannersEntity.class, homeSuperBannersEntityDao);
        registerDao(AnnounceBanners.class, announceBannersDao);
        registerDao(IconsLabelsEntity.class, iconsLabelsEntityDao);
        registerDao(MainTabIconEntity.class, mainTabIconEntityDao);
        registerDao(MessageCenterEntity.class, messageCenterEntityDao);
        registerDao(OwnMyAdEntity.class, ownMyAdEntityDao);
        registerDao(OwnMyServiseEntity.class, ownMyServiseEntityDao);
        registerDao(ProductClickEntity.class, productClickEntityDao);
        registerDao(SearchSkuIDEntity.class, searchSkuIDEntityDao);
        registerDao(SearchTabEntity.class, searchTabEntityDao);
        registerDao(CustomerServiceEntity.class, customerServiceEntityDao);
    }

    /**
     * Calls clearIdentityScope() on every config this session created, and only on those: the shared entries in
     * daoConfigMap are never touched, because the fields hold clones. A config left out of this
     * list is simply skipped by clear(), so new entities must be added here too.
     */
    public void clear() {
        areaItemDaoConfig.clearIdentityScope();
        baseServiceInfoDaoConfig.clearIdentityScope();
        discoveryItemDaoConfig.clearIdentityScope();
        exposureEventDaoConfig.clearIdentityScope();
        postImageDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();

        // Clearing continues with the second group. Clearing drops only cached objects, never
        // rows, so a later load reads the row again. With IdentityScopeType.None there is no scope
        // to clear for any entity.
        cateProductEntityDaoConfig.clearIdentityScope();
        categoryDataSizeEntityDaoConfig.clearIdentityScope();
        categoryIconsEntityDaoConfig.clearIdentityScope();
        categoryPositionEntutyDaoConfig.clearIdentityScope();
        homeBannersEntityDaoConfig.clearIdentityScope();
        homeIconsEntityDaoConfig.clearIdentityScope();
        homeProductsEntityDaoConfig.clearIdentityScope();
        homeServiceEntityDaoConfig.clearIdentityScope();
        homeSubProductsEntityDaoConfig.clearIdentityScope();
        homeSuperBannersEntityDaoConfig.clearIdentityScope();
        announceBannersDaoConfig.clearIdentityScope();
        iconsLabelsEntityDaoConfig.clearIdentityScope();
        mainTabIconEntityDaoConfig.clearIdentityScope();
        messageCenterEntityDaoConfig.clearIdentityScope();
        ownMyAdEntityDaoConfig.clearIdentityScope();
        ownMyServiseEntityDaoConfig.clearIdentityScope();
        productClickEntityDaoConfig.clearIdentityScope();
        searchSkuIDEntityDaoConfig.clearIdentityScope();
        searchTabEntityDaoConfig.clearIdentityScope();
        customerServiceEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same AreaItemDao instance on every call; the object is built once in the
     * constructor and is bound to this session's database handle and identity scope.
     */
    public AreaItemDao getAreaItemDao() {
        return areaItemDao;
    }

    /**
     * Same DAO instance that the constructor registered for BaseServiceInfo, so using it directly
     * or through the session's generic calls touches the same cache.
     */
    public BaseServiceInfoDao getBaseServiceInfoDao() {
        return baseServiceInfoDao;
    }

    public DiscoveryItemDao getDiscoveryItemDao() {
        return discoveryItemDao;
    }

    public ExposureEventDao getExposureEventDao() {
        return exposureEventDao;
    }

    public PostImageDao getPostImageDao() {
        return postImageDao;
    }

    /**
     * Cached SearchRecord objects from this DAO are dropped by clear(), but the DAO itself stays
     * usable afterwards.
     */
    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    /**
     * First getter of the second group; like every getter here it only reads a final field, so it
     * never returns null once construction has finished.
     */
    public CateProductEntityDao getCateProductEntityDao() {
        return cateProductEntityDao;
    }

    public CategoryDataSizeEntityDao getCategoryDataSizeEntityDao() {
        return categoryDataSizeEntityDao;
    }

    public CategoryIconsEntityDao getCategoryIconsEntityDao() {
        return categoryIconsEntityDao;
    }

    /**
     * Returns the DAO for CategoryPositionEntuty; its config copy is independent from the map
     * entry, so resetting this DAO's cache leaves other sessions built from the same map
     * unaffected.
     */
    public CategoryPositionEntutyDao getCategoryPositionEntutyDao() {
        return categoryPositionEntutyDao;
    }

    public HomeBannersEntityDao getHomeBannersEntityDao() {
        return homeBannersEntityDao;
    }

    public HomeIconsEntityDao getHomeIconsEntityDao() {
        return homeIconsEntityDao;
    }

    /**
     * When the session was built with IdentityScopeType.Session, two loads of the same key through
     * this DAO return the same HomeProductsEntity object until clear() runs.
     */
    public HomeProductsEntityDao getHomeProductsEntityDao() {
        return homeProductsEntityDao;
    }

    public HomeServiceEntityDao getHomeServiceEntityDao() {
        return homeServiceEntityDao;
    }

    public HomeSubProductsEntityDao getHomeSubProductsEntityDao() {
        return homeSubProductsEntityDao;
    }

    public HomeSuperBannersEntityDao getHomeSuperBannersEntityDao() {
        return homeSuperBannersEntityDao;
    }

    /**
     * Returns the DAO that the constructor registered under AnnounceBanners; the getter and the
     * base session's class-based lookup hand back the same object.
     */
    public AnnounceBannersDao getAnnounceBannersDao() {
        return announceBannersDao;
    }

    public IconsLabelsEntityDao getIconsLabelsEntityDao() {
        return iconsLabelsEntityDao;
    }

    public MainTabIconEntityDao getMainTabIconEntityDao() {
        return mainTabIconEntityDao;
    }

    /**
     * The MessageCenterEntity DAO shares this session's database handle with every other DAO here,
     * so work done through it and through any sibling DAO goes to the same database.
     */
    public MessageCenterEntityDao getMessageCenterEntityDao() {
        return messageCenterEntityDao;
    }

    public OwnMyAdEntityDao getOwnMyAdEntityDao() {
        return ownMyAdEntityDao;
    }

    public OwnMyServiseEntityDao getOwnMyServiseEntityDao() {
        return ownMyServiseEntityDao;
    }

    /**
     * Returns the ProductClickEntity DAO; its identity scope, if any, lives in
     * productClickEntityDaoConfig and is emptied by clear().
     */
    public ProductClickEntityDao getProductClickEntityDao() {
        return productClickEntityDao;
    }

    public SearchSkuIDEntityDao getSearchSkuIDEntityDao() {
        return searchSkuIDEntityDao;
    }

    public SearchTabEntityDao getSearchTabEntityDao() {
        return searchTabEntityDao;
    }

    /**
     * Last of the 27 getters. Adding an entity means adding a config field, a DAO field, the
     * clone-then-init pair, construction, registration, a clearIdentityScope() call and a getter
     * like this one.
     */
    public CustomerServiceEntityDao getCustomerServiceEntityDao() {
        return customerServiceEntityDao;
    }
}
